package com.king.tools.translation.exc;

/**
 * 不存在的翻译平台
 */
public class NotTranslationPlatformException extends TranslationBaseException {

}
