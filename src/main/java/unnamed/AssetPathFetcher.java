/*
 * Opens a file from the app's assets by path and hands it to a callback, returning an
 * AssetFileDescriptor when kind is 0 and an InputStream otherwise. loadData opens the file and
 * keeps it in stream so that cleanup can close it later; getDataClass reports the type that
 * matches kind.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPathFetcher implements DataFetcher {
    public final int kind;
    public final AssetManager assets;
    public final String path;
    /**
     * Null until loadData succeeds, and cleanup does nothing while it is null.
     */
    public Object stream;

    public AssetPathFetcher(AssetManager assetManager, String str, int i) {
        this.kind = i;
        this.assets = assetManager;
        this.path = str;
    }

    @Override
    public final Class getDataClass() {
        int i = this.kind;
        if (i != 0) {
            return InputStream.class;
        }
        return AssetFileDescriptor.class;
    }

    @Override
    public final void cleanup() {
        Object obj = this.stream;
        if (obj != null) {
            try {
                int i = this.kind;
                if (i != 0) {
                    ((InputStream) obj).close();
                } else {
                    ((AssetFileDescriptor) obj).close();
                }
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            AssetManager assetManager = this.assets;
            String str = this.path;
            Object openFd;
            int i = this.kind;
            if (i != 0) {
                openFd = assetManager.open(str);
            } else {
                openFd = assetManager.openFd(str);
            }
            // The opened object is kept before the callback runs, so cleanup can close it even if
            // the consumer does not.
            this.stream = openFd;
            callback.onDataReady(openFd);
        } catch (IOException e) {
            String str2 = "AssetPathFetcher";
            Log.isLoggable(str2, 3);
            // An open failure goes to the callback as an error instead of being thrown.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
