/*
 * Translation error raised when authentication fails; it carries no message or cause.
 */
package com.king.tools.translation.exc.bing;

import com.king.tools.translation.exc.TranslationBaseException;

/**
 * 认证失败
 */
public class AuthFailException extends TranslationBaseException {
    public AuthFailException() {
        super();
    }
}
