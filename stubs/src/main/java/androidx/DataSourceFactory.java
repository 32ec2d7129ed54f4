// Stand-in for ExoPlayer's default data-source factory, and its Factory wrapping another one.
package androidx;

import android.content.Context;

/**
 * Only keeps its arguments; unlike ExoPlayer's factory, it cannot create a data source.
 */
public class DataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final String userAgent;
    public final TransferListener2 listener;

    public DataSourceFactory(Context context, String userAgent, TransferListener2 listener) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    public static class Factory implements DataSource.Factory {
        public final DataSource.Factory upstream;

        public Factory(DataSource.Factory upstream) {
            this.upstream = upstream;
        }
    }
}
