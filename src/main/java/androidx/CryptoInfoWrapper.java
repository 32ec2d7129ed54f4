/*
 * Holds decryption settings for a media sample as plain fields, next to a platform
 * MediaCodec.CryptoInfo that is created only on API 16 and later. On API 24 and later, a nested
 * holder pairs that same object with a block pattern.
 */
package androidx;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoV24 cryptoInfoV24;
    public int blockCount;
    public int blockSize;
    public byte[] iv;
    public int subSampleCount;
    public byte[] key;
    public int cryptoMode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;

    public CryptoInfoWrapper() {
        cryptoInfo = AndroidUtil.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? new MediaCodec.CryptoInfo() : null;
        // Passes the same CryptoInfo instance, so both fields refer to one object; since API 24
        // also passes the JELLY_BEAN check, that instance is never null here.
        cryptoInfoV24 = AndroidUtil.SDK_INT >= Build.VERSION_CODES.N ? new CryptoInfoV24(this.cryptoInfo) : null;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static final class CryptoInfoV24 {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        private CryptoInfoV24(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // Starts with a zero encrypt-block and zero skip-block pattern.
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
