/*
 * Root checked exception for translation errors, so callers can catch them all together.
 */
package com.king.tools.translation.exc;

/**
 * 翻译相关异常都继承于此
 */
public class TranslationBaseException extends Exception {
    public TranslationBaseException(){

    }
}
