/*
 * Builds a progressive media source for a URI from two data source factories, one given the
 * transfer listener and one given none. Each call also creates a fresh load policy, extractors
 * factory and DRM session manager.
 */
package androidx;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

/**
 * Creates {@link ProgressiveMediaSource} instances for URIs.
 */
public class MediaSourceFactory extends MediaSourceFactoryBase {

  @Override
  public MediaSource createMediaSource(Context context, Uri uri, String userAgent, Handler handler, TransferListener2 listener) {
    // Passes no listener, so this factory is created without the transfer listener.
    DataSource.Factory dataSourceFactory = createDataSourceFactory(context, userAgent, null);
    DataSource.Factory dataSourceFactoryWithListener = createDataSourceFactory(context, userAgent, listener);

    // Wraps only the factory that has the listener; the one without it goes separately as the
    // third constructor argument.
    DataSourceFactory.Factory internalDataSourceFactory = new DataSourceFactory.Factory(dataSourceFactoryWithListener);

    LoadPolicy loadPolicy = new LoadPolicy();
    ExtractorsFactory extractorsFactory = new ExtractorsFactory();
    DrmSessionManager defaultDrmSessionManager = new DrmSessionManager();
    return new ProgressiveMediaSource(null, uri, dataSourceFactory, defaultDrmSessionManager, internalDataSourceFactory, extractorsFactory, loadPolicy, 30000L, false, null, null);
  }
}
