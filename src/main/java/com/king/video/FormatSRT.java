package com.king.video;

import com.king.video.model.Subtitle;
import com.king.video.model.Time;
import com.king.video.model.TimedTextObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * SubRip (.srt): numbered cues, a "hh:mm:ss,ms --> hh:mm:ss,ms" line, then text lines, then a blank
 * line. Text lines are kept joined by "<br />", as FormatVTT's writer splits them.
 */
public class FormatSRT implements TimedTextFileFormat {

	@Override
	public TimedTextObject parseFile(String fileName, InputStream src) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int read;
		while ((read = src.read(buffer)) > 0) baos.write(buffer, 0, read);
		String text = baos.toString("UTF-8").replace("\uFEFF", "").replace("\r\n", "\n");

		TimedTextObject tto = new TimedTextObject();
		for (String cue : text.split("\n\\s*\n")) {
			String[] lines = cue.trim().split("\n");
			if (lines.length < 2) continue;
			String[] time = lines[1].split(" --> ", 2);
			if (time.length != 2) continue;
			Subtitle caption = new Subtitle();
			caption.start = new Time("hh:mm:ss,ms", time[0]);
			caption.end = new Time("hh:mm:ss,ms", time[1]);
			StringBuilder content = new StringBuilder();
			for (int i = 2; i < lines.length; i++) {
				if (i > 2) content.append("<br />");
				content.append(lines[i]);
			}
			caption.content = content.toString();
			tto.captions.put(caption.start.mseconds, caption);
		}
		tto.fileName = fileName;
		tto.built = true;
		return tto;
	}

	@Override
	public String[] toFile(TimedTextObject tto) {
		return new FormatVTT().toFile(tto);
	}
}
