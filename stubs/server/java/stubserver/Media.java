// Stand-in backend for the app's API server (no real server is rebuilt): generated media.
// Pictures are PNGs drawn with Java2D; video is a tiny H.264 Baseline stream (one I_PCM key frame
// showing a title and the play time, then P frames that skip every macroblock), packed as MPEG-TS
// segments for HLS playlists or as a plain MP4 file. Nothing is shipped: all of it is made on request.
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

final class Media {
    static final int W = 256, H = 144, FPS = 2;
    static final int SEGMENT_SECONDS = 10, MP4_KEY_SECONDS = 60;
    private static final int MBS = (W / 16) * (H / 16);

    private Media() {
    }

    /** What a generated video shows: colour, two lines of text, length in seconds (0 = live). */
    record Video(String title, String line2, Color color, int seconds) {
    }

    // ---------- pictures ----------

    static Color color(String hex, String seed) {
        if (hex != null && hex.matches("#[0-9a-fA-F]{6}")) return Color.decode(hex);
        int h = seed.hashCode();
        return Color.getHSBColor((h & 0xffff) / 65536f, 0.55f, 0.6f);
    }

    /** A poster: solid colour, darker band at the bottom, title and a second line. */
    static byte[] poster(int w, int h, Color c, String title, String line2) {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.darker().darker());
        g.fillRect(0, h * 2 / 3, w, h - h * 2 / 3);
        text(g, title, line2, w, h, Color.WHITE);
        g.dispose();
        return png(im);
    }

    /** A four-digit captcha picture with a few noise lines. */
    static byte[] captcha(String code, long seed) {
        BufferedImage im = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        java.util.Random r = new java.util.Random(seed);
        g.setColor(new Color(235, 235, 225));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
            g.drawLine(r.nextInt(120), r.nextInt(40), r.nextInt(120), r.nextInt(40));
        }
        try {
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(r.nextInt(120), r.nextInt(120), r.nextInt(120)));
                g.drawString(code.substring(i, i + 1), 12 + i * 26, 29 + r.nextInt(6) - 3);
            }
        } catch (Throwable noFonts) {
            // without fonts the picture keeps only the noise; the code is printed to stdout anyway
        }
        g.dispose();
        return png(im);
    }

    private static void text(Graphics2D g, String l1, String l2, int w, int h, Color fg) {
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(fg);
            int size = Math.max(10, w / 12);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            int y = h * 2 / 3 + size + 4;
            for (String line : wrap(l1 == null ? "" : l1, g, w - 16)) {
                g.drawString(line, 8, y);
                y += size + 2;
            }
            if (l2 != null && !l2.isEmpty()) {
                g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.max(9, size * 3 / 4)));
                g.drawString(l2, 8, Math.min(h - 6, y + 2));
            }
        } catch (Throwable noFonts) {
            // a machine without fonts still gets the plain colour picture
        }
    }

    private static List<String> wrap(String s, Graphics2D g, int max) {
        List<String> out = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : s.split(" ")) {
            String next = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && g.getFontMetrics().stringWidth(next) > max) {
                out.add(line.toString());
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(next);
            }
        }
        if (line.length() > 0) out.add(line.toString());
        return out.size() > 2 ? out.subList(0, 2) : out;
    }

    static byte[] png(BufferedImage im) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- playlists ----------

    /** A VOD playlist with one line per 10 s segment; segment URLs are relative: NAME/N.ts. */
    static String vodPlaylist(String name, int seconds) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        int n = segments(seconds);
        for (int i = 0; i < n; i++) {
            int len = Math.min(SEGMENT_SECONDS, seconds - i * SEGMENT_SECONDS);
            sb.append("#EXTINF:").append(len).append(".000,\n").append(name).append('/').append(i).append(".ts\n");
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A live playlist: the three segments ending at the wall clock, without an end tag. */
    static String livePlaylist(String name, long nowMillis) {
        long last = nowMillis / 1000 / SEGMENT_SECONDS - 1;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + (last - 2) + "\n");
        for (long i = last - 2; i <= last; i++) {
            sb.append("#EXTINF:").append(SEGMENT_SECONDS).append(".000,\n").append(name).append('/').append(i).append(".ts\n");
        }
        return sb.toString();
    }

    static int segments(int seconds) {
        return (seconds + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS;
    }

    // ---------- H.264 ----------

    /** Big-endian bit writer for RBSP data. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;

        void u(int bits, long v) {
            for (int i = bits - 1; i >= 0; i--) bit((int) (v >> i) & 1);
        }

        void bit(int b) {
            cur = (cur << 1) | b;
            if (++n == 8) {
                out.write(cur);
                cur = 0;
                n = 0;
            }
        }

        void ue(int v) {
            int x = v + 1, len = 32 - Integer.numberOfLeadingZeros(x);
            u(len - 1, 0);
            u(len, x);
        }

        void se(int v) {
            ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        void align0() {
            while (n != 0) bit(0);
        }

        byte[] trailing() {
            bit(1);
            align0();
            return out.toByteArray();
        }
    }

    /** NAL unit (header byte + RBSP with emulation prevention bytes), without a start code. */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream o = new ByteArrayOutputStream(rbsp.length + 16);
        o.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            int v = b & 0xff;
            if (zeros >= 2 && v <= 3) {
                o.write(3);
                zeros = 0;
            }
            o.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return o.toByteArray();
    }

    static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66);          // Baseline
        b.u(8, 0xC0);        // constraint_set0/1
        b.u(8, 30);          // level 3.0
        b.ue(0);             // sps id
        b.ue(4);             // log2_max_frame_num - 4 -> 8 bits
        b.ue(2);             // pic_order_cnt_type 2 (output order = decode order)
        b.ue(1);             // max_num_ref_frames
        b.u(1, 0);           // gaps not allowed
        b.ue(W / 16 - 1);
        b.ue(H / 16 - 1);
        b.u(1, 1);           // frame_mbs_only
        b.u(1, 1);           // direct_8x8_inference
        b.u(1, 0);           // no cropping
        b.u(1, 0);           // no VUI
        return nal(0x67, b.trailing());
    }

    static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);
        b.ue(0);
        b.u(1, 0);           // CAVLC
        b.u(1, 0);
        b.ue(0);             // one slice group
        b.ue(0);
        b.ue(0);
        b.u(1, 0);
        b.u(2, 0);
        b.se(0);
        b.se(0);
        b.se(0);
        b.u(1, 1);           // deblocking control present
        b.u(1, 0);
        b.u(1, 0);
        return nal(0x68, b.trailing());
    }

    /** An IDR picture whose every macroblock is I_PCM, taken from the picture. */
    static byte[] idr(BufferedImage im, int idrId) {
        Bits b = new Bits();
        b.ue(0);             // first_mb_in_slice
        b.ue(7);             // I slice
        b.ue(0);             // pps id
        b.u(8, 0);           // frame_num
        b.ue(idrId & 1);     // idr_pic_id, different for neighbouring IDRs
        b.u(1, 0);           // no_output_of_prior_pics
        b.u(1, 0);           // long_term_reference
        b.se(0);             // slice_qp_delta
        b.ue(1);             // deblocking off
        int[] rgb = im.getRGB(0, 0, W, H, null, 0, W);
        for (int my = 0; my < H / 16; my++) {
            for (int mx = 0; mx < W / 16; mx++) {
                b.ue(25);    // I_PCM
                b.align0();
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) {
                        b.u(8, luma(rgb[(my * 16 + y) * W + mx * 16 + x]));
                    }
                }
                for (int plane = 0; plane < 2; plane++) {
                    for (int y = 0; y < 8; y++) {
                        for (int x = 0; x < 8; x++) {
                            int px = mx * 16 + x * 2, py = my * 16 + y * 2;
                            int p = rgb[py * W + px];
                            b.u(8, plane == 0 ? cb(p) : cr(p));
                        }
                    }
                }
            }
        }
        return nal(0x65, b.trailing());
    }

    /** A P picture that skips every macroblock (a copy of the previous one). */
    static byte[] skip(int frameNum) {
        Bits b = new Bits();
        b.ue(0);
        b.ue(5);             // P slice
        b.ue(0);
        b.u(8, frameNum & 0xff);
        b.u(1, 0);           // num_ref_idx_active_override
        b.u(1, 0);           // ref_pic_list_modification_flag_l0
        b.u(1, 0);           // adaptive_ref_pic_marking_mode
        b.se(0);
        b.ue(1);
        b.ue(MBS);           // mb_skip_run over the whole picture
        return nal(0x41, b.trailing());
    }

    private static int luma(int p) {
        int r = (p >> 16) & 255, g = (p >> 8) & 255, bl = p & 255;
        return clamp(16 + (66 * r + 129 * g + 25 * bl + 128 >> 8));
    }

    private static int cb(int p) {
        int r = (p >> 16) & 255, g = (p >> 8) & 255, bl = p & 255;
        return clamp(128 + (-38 * r - 74 * g + 112 * bl + 128 >> 8));
    }

    private static int cr(int p) {
        int r = (p >> 16) & 255, g = (p >> 8) & 255, bl = p & 255;
        return clamp(128 + (112 * r - 94 * g - 18 * bl + 128 >> 8));
    }

    private static int clamp(int v) {
        return Math.max(16, Math.min(240, v));
    }

    /** The key frame picture for second t: colour, title, second line and the play clock. */
    static BufferedImage frame(Video v, long t) {
        BufferedImage im = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(v.color());
        g.fillRect(0, 0, W, H);
        g.setColor(v.color().darker());
        long period = v.seconds() > 0 ? v.seconds() : 600;
        g.fillRect(0, H - 8, (int) (W * Math.min(1.0, (t % (period + 1)) / (double) period)), 8);
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
            g.drawString(v.title(), 10, 34);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
            if (v.line2() != null) g.drawString(v.line2(), 10, 58);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
            long s = v.seconds() > 0 ? t : (t % 86400);
            g.drawString(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60), 10, 112);
        } catch (Throwable noFonts) {
            // colour and progress bar only
        }
        g.dispose();
        return im;
    }

    // ---------- MPEG-TS ----------

    private static final int PID_PMT = 0x1000, PID_VIDEO = 0x100;

    /** Segment n (seconds n*10 .. n*10+10) as MPEG-TS; live videos use wall-clock seconds. */
    static byte[] tsSegment(Video v, long n) {
        long start = n * SEGMENT_SECONDS;
        long end = v.seconds() > 0 ? Math.min(v.seconds(), start + SEGMENT_SECONDS) : start + SEGMENT_SECONDS;
        if (start >= end) return null;
        Ts ts = new Ts();
        ts.psi(0, pat());
        ts.psi(PID_PMT, pmt());
        int frames = (int) ((end - start) * FPS);
        byte[] aud = {0, 0, 0, 1, 0x09, (byte) 0xF0};
        for (int f = 0; f < frames; f++) {
            ByteArrayOutputStream au = new ByteArrayOutputStream();
            au.writeBytes(aud);
            if (f == 0) {
                annexB(au, sps());
                annexB(au, pps());
                annexB(au, idr(frame(v, start), (int) n));
            } else {
                annexB(au, skip(f));
            }
            long pts = 90000L + (start * FPS + f) * (90000L / FPS);
            ts.pes(au.toByteArray(), pts);
        }
        return ts.out.toByteArray();
    }

    private static void annexB(ByteArrayOutputStream o, byte[] nal) {
        o.writeBytes(new byte[] {0, 0, 0, 1});
        o.writeBytes(nal);
    }

    private static byte[] pat() {
        return section(0x00, 1, new byte[] {0, 1, (byte) (0xE0 | PID_PMT >> 8), (byte) PID_PMT});
    }

    private static byte[] pmt() {
        return section(0x02, 1, new byte[] {(byte) (0xE0 | PID_VIDEO >> 8), (byte) PID_VIDEO, (byte) 0xF0, 0,
            0x1B, (byte) (0xE0 | PID_VIDEO >> 8), (byte) PID_VIDEO, (byte) 0xF0, 0});
    }

    private static byte[] section(int tableId, int idExt, byte[] body) {
        int len = 5 + body.length + 4;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(tableId);
        o.write(0xB0 | (len >> 8));
        o.write(len & 0xff);
        o.write(idExt >> 8);
        o.write(idExt & 0xff);
        o.write(0xC1);   // version 0, current
        o.write(0);
        o.write(0);
        o.writeBytes(body);
        byte[] s = o.toByteArray();
        int crc = crc32(s);
        o.write(crc >>> 24);
        o.write(crc >>> 16 & 0xff);
        o.write(crc >>> 8 & 0xff);
        o.write(crc & 0xff);
        return o.toByteArray();
    }

    private static int crc32(byte[] data) {
        int crc = 0xFFFFFFFF;
        for (byte b : data) {
            crc ^= (b & 0xff) << 24;
            for (int i = 0; i < 8; i++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    /** Packs PSI sections and PES packets into 188-byte transport packets. */
    private static final class Ts {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final int[] cc = new int[0x2000];

        void psi(int pid, byte[] sec) {
            byte[] p = new byte[188];
            java.util.Arrays.fill(p, (byte) 0xff);
            header(p, pid, true, false);
            p[4] = 0; // pointer field
            System.arraycopy(sec, 0, p, 5, sec.length);
            out.writeBytes(p);
        }

        private void header(byte[] p, int pid, boolean start, boolean adaptation) {
            p[0] = 0x47;
            p[1] = (byte) ((start ? 0x40 : 0) | (pid >> 8));
            p[2] = (byte) pid;
            p[3] = (byte) ((adaptation ? 0x30 : 0x10) | (cc[pid]++ & 0x0f));
        }

        void pes(byte[] es, long pts) {
            ByteArrayOutputStream h = new ByteArrayOutputStream();
            h.writeBytes(new byte[] {0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x80, (byte) 0x80, 5});
            h.write((int) (0x21 | ((pts >> 29) & 0x0E)));
            h.write((int) (pts >> 22) & 0xff);
            h.write((int) (((pts >> 14) & 0xFE) | 1));
            h.write((int) (pts >> 7) & 0xff);
            h.write((int) (((pts << 1) & 0xFE) | 1));
            h.writeBytes(es);
            byte[] data = h.toByteArray();
            int pos = 0;
            boolean first = true;
            while (pos < data.length) {
                byte[] p = new byte[188];
                // the first packet carries a PCR (7-byte adaptation field, 8 with its length byte)
                int adapt = first ? 8 : 0;
                int room = 184 - adapt;
                int left = data.length - pos;
                if (left < room) adapt += (adapt == 0 ? Math.max(1, room - left) : room - left);
                boolean hasAdapt = adapt > 0;
                header(p, PID_VIDEO, first, hasAdapt);
                int i = 4;
                if (hasAdapt) {
                    p[i++] = (byte) (adapt - 1);
                    if (adapt > 1) {
                        p[i++] = (byte) (first ? 0x10 : 0x00);
                        if (first) {
                            long pcr = pts - 9000;
                            p[i++] = (byte) (pcr >> 25);
                            p[i++] = (byte) (pcr >> 17);
                            p[i++] = (byte) (pcr >> 9);
                            p[i++] = (byte) (pcr >> 1);
                            p[i++] = (byte) (((pcr & 1) << 7) | 0x7E);
                            p[i++] = 0;
                        }
                        while (i < 4 + adapt) p[i++] = (byte) 0xff;
                    }
                }
                int len = 188 - i;
                System.arraycopy(data, pos, p, i, len);
                pos += len;
                first = false;
                out.writeBytes(p);
            }
        }
    }

    // ---------- MP4 ----------

    /** The whole video as a progressive MP4 (moov before mdat), key frame every minute. */
    static byte[] mp4(Video v) {
        int seconds = Math.max(1, v.seconds());
        int count = seconds * FPS, keyEvery = MP4_KEY_SECONDS * FPS;
        List<byte[]> samples = new ArrayList<>(count);
        List<Integer> keys = new ArrayList<>();
        int frameNum = 0;
        for (int i = 0; i < count; i++) {
            byte[] nal;
            if (i % keyEvery == 0) {
                nal = idr(frame(v, i / FPS), i / keyEvery);
                keys.add(i + 1);
                frameNum = 0;
            } else {
                nal = skip(++frameNum);
            }
            byte[] s = new byte[nal.length + 4];
            s[0] = (byte) (nal.length >>> 24);
            s[1] = (byte) (nal.length >>> 16);
            s[2] = (byte) (nal.length >>> 8);
            s[3] = (byte) nal.length;
            System.arraycopy(nal, 0, s, 4, nal.length);
            samples.add(s);
        }
        byte[] ftyp = box("ftyp", cat("isom".getBytes(), i32(512), "isomiso2avc1mp41".getBytes()));
        long mdatSize = 8;
        for (byte[] s : samples) mdatSize += s.length;
        byte[] moov = moov(v, seconds, samples, keys, 0);
        moov = moov(v, seconds, samples, keys, ftyp.length + moov.length + 8);
        ByteArrayOutputStream o = new ByteArrayOutputStream((int) (ftyp.length + moov.length + mdatSize));
        o.writeBytes(ftyp);
        o.writeBytes(moov);
        o.writeBytes(i32((int) mdatSize));
        o.writeBytes("mdat".getBytes());
        for (byte[] s : samples) o.writeBytes(s);
        return o.toByteArray();
    }

    private static byte[] moov(Video v, int seconds, List<byte[]> samples, List<Integer> keys, int dataOffset) {
        int ms = seconds * 1000;
        byte[] matrix = cat(i32(0x10000), i32(0), i32(0), i32(0), i32(0x10000), i32(0), i32(0), i32(0), i32(0x40000000));
        byte[] mvhd = full("mvhd", 0, 0, cat(i32(0), i32(0), i32(1000), i32(ms), i32(0x10000), i16(0x100), new byte[10],
                matrix, new byte[24], i32(2)));
        byte[] tkhd = full("tkhd", 0, 3, cat(i32(0), i32(0), i32(1), i32(0), i32(ms), new byte[8], i16(0), i16(0), i16(0),
                i16(0), matrix, i32(W << 16), i32(H << 16)));
        byte[] mdhd = full("mdhd", 0, 0, cat(i32(0), i32(0), i32(1000), i32(ms), i16(0x55C4), i16(0)));
        byte[] hdlr = full("hdlr", 0, 0, cat(i32(0), "vide".getBytes(), new byte[12], "VideoHandler\0".getBytes()));
        byte[] vmhd = full("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", full("dref", 0, 0, cat(i32(1), full("url ", 0, 1, new byte[0]))));
        byte[] sps = sps(), pps = pps();
        byte[] avcC = box("avcC", cat(new byte[] {1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1}, i16(sps.length), sps,
                new byte[] {1}, i16(pps.length), pps));
        byte[] compressor = new byte[32];
        byte[] avc1 = box("avc1", cat(new byte[6], i16(1), new byte[16], i16(W), i16(H), i32(0x480000), i32(0x480000),
                i32(0), i16(1), compressor, i16(0x18), i16(0xFFFF), avcC));
        byte[] stsd = full("stsd", 0, 0, cat(i32(1), avc1));
        byte[] stts = full("stts", 0, 0, cat(i32(1), i32(samples.size()), i32(1000 / FPS)));
        ByteArrayOutputStream k = new ByteArrayOutputStream();
        k.writeBytes(i32(keys.size()));
        for (int key : keys) k.writeBytes(i32(key));
        byte[] stss = full("stss", 0, 0, k.toByteArray());
        byte[] stsc = full("stsc", 0, 0, cat(i32(1), i32(1), i32(samples.size()), i32(1)));
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        z.writeBytes(i32(0));
        z.writeBytes(i32(samples.size()));
        for (byte[] s : samples) z.writeBytes(i32(s.length));
        byte[] stsz = full("stsz", 0, 0, z.toByteArray());
        byte[] stco = full("stco", 0, 0, cat(i32(1), i32(dataOffset)));
        byte[] stbl = box("stbl", cat(stsd, stts, stss, stsc, stsz, stco));
        byte[] minf = box("minf", cat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", cat(mdhd, hdlr, minf));
        byte[] trak = box("trak", cat(tkhd, mdia));
        return box("moov", cat(mvhd, trak));
    }

    private static byte[] box(String type, byte[] body) {
        return cat(i32(body.length + 8), type.getBytes(), body);
    }

    private static byte[] full(String type, int version, int flags, byte[] body) {
        return box(type, cat(i32((version << 24) | flags), body));
    }

    private static byte[] i32(int v) {
        return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] i16(int v) {
        return new byte[] {(byte) (v >>> 8), (byte) v};
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }
}
