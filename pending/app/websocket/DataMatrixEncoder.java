package app.websocket;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import androidx.datastore.preferences.protobuf.k1_2;

import com.google.android.gms.stats.zzd;

import option.EncodeOption;
import state.StateListener;
import resource.Disposable;
import encoding.EncodingState;
import encoding.SymbolEncoder;
import card.CardDelegate;
import card.CardState;
import card.CardUtils;

import java.lang.reflect.Field;

public class DataMatrixEncoder implements zzd, SymbolEncoder, StateListener, Disposable {

    public static boolean viewFlagsFetched;
    public static final byte[] MAPPING = {};
    public static DataMatrixEncoder instance;
    public static Field viewFlagsField;

    public static String encodeBase64(byte[] raw) {
        if (raw == null) {
            return null;
        }

        int length = (raw.length * 8 + 5) / 6;
        int groups = (length + 3) / 4;
        int encodedSize = 4 * groups;

        StringBuilder sb = new StringBuilder(encodedSize);
        int index = 0;

        while (true) {
            int byteIndex = index / 8;
            int group;
            if (byteIndex >= raw.length) {
                group = -1;
            } else {
                int next = byteIndex == raw.length - 1 ? 0 : raw[byteIndex + 1];
                int bitOffset = index % 24;

                switch (bitOffset / 6) {
                    case 0:
                        group = (raw[byteIndex] >> 2) & 0x3f;
                        break;
                    case 1:
                        group = ((raw[byteIndex] << 4) & 0x30) | ((next >> 4) & 0xf);
                        break;
                    case 2:
                        group = ((raw[byteIndex] << 2) & 0x3c) | ((next >> 6) & 0x3);
                        break;
                    case 3:
                        group = raw[byteIndex] & 0x3f;
                        break;
                    default:
                        group = 0;
                        break;
                }
            }

            if (group < 0) {
                while (sb.length() < encodedSize) {
                    sb.append('=');
                }

                return sb.toString();
            }

            sb.append((char) MAPPING[group]);
            index += 6;
        }
    }

    public static CardState getCardState(CardDelegate cardDelegate) {
        return (CardState) ((CardView$a) cardDelegate).a;
    }

    // Packs three C40 values into two codewords.
    public static void writeTriplet(EncodingState encoder, StringBuilder buffer) {
        int firstValue = buffer.charAt(0) * 1600 + buffer.charAt(1) * 40 + buffer.charAt(2) + 1;
        String triplet = new String(new char[]{(char) (firstValue / 256), (char) (firstValue % 256)});

        encoder.codewords.append(triplet);
        buffer.delete(0, 3);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setOption(String key, EncodeOption option) {
    }

    @Override
    public void shutdown() {
    }

    // Appends the C40 values of the character and returns how many were appended.
    public int encodeChar(char current, StringBuilder sb) {
        if (current == 32) {
            sb.append('\u0003');
            return 1;
        } else if (current >= 48 && current <= 57) {
            sb.append((char) (current - 44));
            return 1;
        } else if (current >= 65 && current <= 90) {
            sb.append((char) (current - 51));
            return 1;
        } else if (current < 32) {
            sb.append('\u0000');
            sb.append(current);
            return 2;
        } else if (current >= 33 && current <= 47) {
            sb.append('\u0001');
            sb.append((char) (current - 33));
            return 2;
        } else if (current >= 58 && current <= 64) {
            sb.append('\u0001');
            sb.append((char) (current - 43));
            return 2;
        } else if (current >= 91 && current <= 95) {
            sb.append('\u0001');
            sb.append((char) (current - 69));
            return 2;
        } else if (current >= 96 && current <= 127) {
            sb.append('\u0002');
            sb.append((char) (current - 96));
            return 2;
        } else {
            sb.append("");
            return 2 + this.encodeChar((char) (current - 128), sb);
        }
    }

    @Override
    public void encode(EncodingState mState) {
        StringBuilder buffer = new StringBuilder();

        while (mState.hasMore()) {
            char current = mState.readChar();
            mState.pos += 1;
            int n = encodeChar(current, buffer);
            int count = buffer.length() / 3 << 1;
            int newCount = mState.codewords.length() + count;

            mState.updateSymbolInfo(newCount);
            int capacity = mState.symbolInfo.dataCapacity - newCount;
            if (!mState.hasMore()) {
                StringBuilder buffer1 = new StringBuilder();

                if (buffer.length() % 3 == 2) {
                    if (capacity >= 2 && capacity <= 2) {
                        break;
                    }

                    int lengthBuffer = buffer.length();
                    buffer.delete(lengthBuffer - n, lengthBuffer);
                    --mState.pos;
                    char c = mState.readChar();
                    n = encodeChar(c, buffer1);
                    mState.symbolInfo = null;
                }

                while (true) {
                    if (buffer.length() % 3 != 1) {
                        break;
                    } else if (n <= 3 && capacity != 1 || n > 3) {
                        int i = buffer.length();

                        buffer.delete(i - n, i);
                        --mState.pos;
                        char c = mState.readChar();
                        n = encodeChar(c, buffer1);
                        mState.symbolInfo = null;
                    } else {
                        break;
                    }
                }
                break;
            }

            if (buffer.length() % 3 == 0) {
                int newMode = k1_2.w(mState.msg, mState.pos, this.getMode());
                if (newMode != this.getMode()) {
                    mState.status = 0;
                    break;
                }
            }
        }

        this.finishEncoding(mState, buffer);
    }

    public int getMode() {
        return 1;
    }

    @Override
    public EncodeOption get(String param) {
        return null;
    }

    @Override
    public void release() {
    }

    public void finishEncoding(EncodingState mState, StringBuilder buffer) {
        int count = buffer.length() / 3 << 1;
        int remaining = buffer.length() % 3;
        int newCount = mState.codewords.length() + count;
        mState.updateSymbolInfo(newCount);
        int capacity = mState.symbolInfo.dataCapacity - newCount;

        if (remaining == 2) {
            buffer.append('\u0000');
            while (buffer.length() >= 3) {
                writeTriplet(mState, buffer);
            }

            if (mState.hasMore()) {
                mState.writeChar('\u00fe');
            }
        } else if (capacity == 1 && remaining == 1) {
            while (buffer.length() >= 3) {
                writeTriplet(mState, buffer);
            }

            if (mState.hasMore()) {
                mState.writeChar('\u00fe');
            }

            --mState.pos;
        } else {
            if (remaining != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }

            while (buffer.length() >= 3) {
                writeTriplet(mState, buffer);
            }

            if (capacity > 0 || mState.hasMore()) {
                mState.writeChar('\u00fe');
            }
        }
        mState.status = 0;
    }

    public void setRadius(CardDelegate cardDelegate, float radius) {
        CardState cardState = getCardState(cardDelegate);
        CardView$a delegate = (CardView$a) cardDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        if (radius != cardState.radius || cardState.useCompatPadding != useCompatPadding || cardState.preventCornerOverlap != preventCornerOverlap) {
            cardState.radius = radius;
            cardState.useCompatPadding = useCompatPadding;
            cardState.preventCornerOverlap = preventCornerOverlap;
            cardState.updateBounds(null);
            cardState.invalidateSelf();
        }

        updatePadding(cardDelegate);
    }

    public void setViewFlags(int flags, View view) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");

                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int bits = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, flags | bits & ~12);
            } catch (IllegalAccessException e) {
            }
        }
    }

    public void updatePadding(CardDelegate cardDelegate) {
        CardView$a delegate = (CardView$a) cardDelegate;
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.a(0, 0, 0, 0);
        } else {
            float radius = getCardState(cardDelegate).radius;
            float maxRadius = getCardState(cardDelegate).maxRadius;
            CardView cardView = delegate.this$0;

            double horizontal = CardUtils.computeHorizontal(radius, maxRadius, cardView.getPreventCornerOverlap());
            double vertical = CardUtils.computeVertical(radius, maxRadius, cardView.getPreventCornerOverlap());
            int horizontalAdj = (int) Math.ceil(horizontal);
            int verticalAdj = (int) Math.ceil(vertical);
            delegate.a(horizontalAdj, verticalAdj, horizontalAdj, verticalAdj);
        }
    }
}
