/*
 * Subtitle format contract: parseFile reads a named stream into a TimedTextObject, and toFile
 * renders one back as an Object.
 */
package com.king.video;

import com.b.utils.subtitle.exception.FatalParsingException;
import com.king.video.model.TimedTextObject;

import java.io.IOException;
import java.io.InputStream;

public interface TimedTextFileFormat {
	public TimedTextObject parseFile(String fileName, InputStream src) throws IOException, FatalParsingException;
	public Object toFile(TimedTextObject tto);
}
