// Stand-in for ExoPlayer's ProgressiveMediaSource: keeps what it is given.
package androidx;

import android.net.Uri;
import android.os.Handler;

public class ProgressiveMediaSource implements MediaSource {
    public final Object tag;
    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;
    public final DrmSessionManager drmSessionManager;
    public final DataSourceFactory.Factory loadableFactory;
    public final ExtractorsFactory extractorsFactory;
    public final LoadPolicy loadPolicy;
    public final long timeoutMs;
    public final boolean live;
    public final String customCacheKey;
    public final Handler eventHandler;

    public ProgressiveMediaSource(Object tag, Uri uri, DataSource.Factory dataSourceFactory,
            DrmSessionManager drmSessionManager, DataSourceFactory.Factory loadableFactory,
            ExtractorsFactory extractorsFactory, LoadPolicy loadPolicy, long timeoutMs, boolean live,
            String customCacheKey, Handler eventHandler) {
        // Only stores its arguments; unlike ExoPlayer's ProgressiveMediaSource, it never opens the
        // uri or loads any media.
        this.tag = tag;
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadableFactory = loadableFactory;
        this.extractorsFactory = extractorsFactory;
        this.loadPolicy = loadPolicy;
        this.timeoutMs = timeoutMs;
        this.live = live;
        this.customCacheKey = customCacheKey;
        this.eventHandler = eventHandler;
    }
}
