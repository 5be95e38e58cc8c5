package com.king.video;

import com.king.video.model.Subtitle;
import com.king.video.model.Time;
import com.king.video.model.TimedTextObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.common.StringUtils;

public class FormatVTT implements TimedTextFileFormat {

	private static boolean checkSource(String str) {
		return !StringUtils.isEmpty(str) && str != null;
	}

	// strips markup tags from each line of the caption
	private String[] cleanTextForSRT(Subtitle caption) {
		// Lines of a caption are separated by "<br />"; the lazy pattern drops each tag on its
		// own, so "<i>hi</i>" becomes "hi".
		String[] lines = caption.content.split("<br />");

		for (int i = 0; i < lines.length; i++)
			lines[i] = lines[i].replaceAll("\\<.*?\\>", "");

		return lines;
	}

	public static TimedTextObject parse(TimedTextObject tto,InputStream src) throws IOException {

		String str = readContent(src);
		if (!checkSource(str)) {
			return null;
		}
		// Cues are split on an empty line written with bare "\n" endings.
		String[] captions = str.split("\n\n");

		for (String cap : captions) {
			// The limit of 2 keeps every text line after the timing line together as the content.
			String[] lines = cap.split("\n", 2);

			String timeline = lines[0];

			String[] time = timeline.split(" --> ", 2);

			Time start, end;
			Subtitle current = new Subtitle();

			// Blocks whose first line has no " --> " are skipped.
			if (time.length == 2) {

				String fmt = "mm:ss.ms";

				// Three colon fields means the time carries hours, read at the fixed places of
				// "hh:mm:ss,ms" (milliseconds after the separator, as in VTT's "00:01:02.345").
				if (time[0].split(":").length==3)
					fmt = "hh:mm:ss,ms";

				start = new Time(fmt, time[0]);
				end = new Time(fmt, time[1]);

				current.start = start;
				current.end = end;
				current.content = lines.length > 1 ? lines[1] : "";

				// Keyed by start milliseconds, so a later cue with the same start replaces an
				// earlier one.
				tto.captions.put(start.mseconds,current);
			}
		}
		return tto;
	}

	private static String readContent(InputStream src) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte buffer[] = new byte[1024];
		while (true) {
			int read = src.read(buffer, 0, buffer.length);
			// End of stream gives -1; a 0 read also stops here.
			if (read <= 0) break;
			baos.write(buffer, 0, read);
		}
		return baos.toString("UTF-8");
	}

	@Override
	public TimedTextObject parseFile(String fileName, InputStream src) throws IOException {

		TimedTextObject tto = parse(new TimedTextObject(),src);
		tto.fileName = fileName;
		tto.built = true;
		return tto;
	}

	@Override
	public String[] toFile(TimedTextObject tto) {

		// Only objects marked built by parseFile are written.
		if (!tto.built) return null;

		// cursor
		int count = 1;
		int index = 0;
		// About five entries per caption: number, timeline, text and the blank line.
		ArrayList<String> captions = new ArrayList<String>(tto.captions.size() * 5);

		for (Subtitle caption : tto.captions.values()) {
			// visual number in the SRT file
			captions.add(index++, ""+count);

			// consider different start and/or end
			if (tto.offset != 0) {

				// set new start and end times
				caption.start.mseconds+=tto.offset;
				caption.end.mseconds+=tto.offset;
			}

			// add the timeline
			captions.add(index++,caption.start.getTime("hh:mm:ss,ms") + " --> " + caption.end.getTime("hh:mm:ss,ms"));

			// undo the new start/end
			if (tto.offset != 0) {
				caption.start.mseconds-=tto.offset;
				caption.end.mseconds-=tto.offset;
			}

			// add the caption text lines without markup
			String[] lines = cleanTextForSRT(caption);
			for (int i = 0; i < lines.length; i++)
				captions.add(index++, ""+lines[i]);

			// finally the blank line
			captions.add(index++, "");
			++count;
		}

		String[] result = new String[captions.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = captions.get(i);

		return result;
	}
}
