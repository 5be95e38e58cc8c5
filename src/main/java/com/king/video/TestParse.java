/*
 * Guesses a text file's character set by decoding it with each candidate charset in turn and
 * keeping the first that decodes without a malformed-input error; main prints that guess for one
 * fixed file. The guess falls back to the platform default when no candidate succeeds. testSRT
 * reads the same file as bytes and parses it with FormatSRT.
 */
package com.king.video;

import com.king.net.NetWorkException;
import com.king.net.RequestItem;
import com.king.net.RequestMethod;
import com.king.video.model.TimedTextObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.MalformedInputException;

import pc.Encoder;

public class TestParse {

	public static void main(String[] args) throws NetWorkException, IOException {

		String charset = getTextFileCharset("C:/Users/Administrator/Downloads/Telegram Desktop/Spider-Man3NoWayHome.brrip.2021.1080p].srt");

		System.out.println(charset);
	}

	private static String getTextFileCharset(String fileName) {

		String[] testCharsets = new String[] {
				"US-ASCII", "UTF-8", "GB2312", "BIG5", "GBK", "GB18030", "UTF-16BE", "UTF-16LE", "UTF-16",
				"windows-1252", "UNICODE"
		};

		// Fallback result, returned if every candidate throws a malformed-input error.
		String charset = Charset.defaultCharset().displayName();

		for (int i = 0; i < testCharsets.length; i++) {

			// A fresh decoder reports malformed bytes rather than replacing them, so a wrong
			// candidate raises MalformedInputException while reading.
			CharsetDecoder cd = Charset.forName(testCharsets[i]).newDecoder();

			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName),cd));

				// Reading stops at the first line that isn't "1", so only the start of the file is
				// tested against each candidate.
				while (reader.readLine().equalsIgnoreCase("1"))
					continue;

				charset = testCharsets[i];
				System.out.println("getTextFileCharset: is " + testCharsets[i] + ",break");

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (MalformedInputException mie) {
				System.out.println("getTextFileCharset: not " + testCharsets[i] + ",continue");
				// Skips the break below so the next candidate is tried; a found file or any other
				// I/O error ends the search instead.
				continue;
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}

		return charset;
	}

	public static void testSRT() throws IOException {

		byte[] bsrt = Encoder.readBytes("C:/Users/Administrator/Downloads/Telegram Desktop/Spider-Man3NoWayHome.brrip.2021.1080p].srt");
		TimedTextObject tto = new FormatSRT().parseFile("Spider-Man3NoWayHome.brrip.2021.1080p].srt", new ByteArrayInputStream(bsrt));
		System.out.println(tto);

	}

	private static void testVTT() throws NetWorkException, IOException {
		RequestItem item = new RequestItem(RequestMethod.GET);

	}

}
