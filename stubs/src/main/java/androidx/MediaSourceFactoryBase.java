// Stand-in for an ExoPlayer media-source factory base: builds the data-source factories.
package androidx;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public abstract class MediaSourceFactoryBase {
    public abstract MediaSource createMediaSource(Context context, Uri uri, String userAgent, Handler handler,
            TransferListener2 listener);

    public DataSource.Factory createDataSourceFactory(Context context, String userAgent,
            TransferListener2 listener) {
        return new DataSourceFactory(context, userAgent, listener);
    }
}
