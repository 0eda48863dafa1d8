/*
 * Sends a batch over the network. It parses the request URL, prepares the service, reads the body
 * bytes, and posts an UploadTask to the host's worker, which performs the upload later. If the URL
 * cannot be parsed, it logs the appId and URL and posts nothing. isNetworkAvailable tells whether
 * the active network is connected.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class NetworkUploader extends UploaderBase {
    public final int mode;

    public NetworkUploader(UploadHost proxyHost, int i) {
        super(proxyHost);
        this.mode = i;
    }

    @Override
    public final void cleanup() {
        int mode = this.mode;
    }

    public void uploadBatch(String appId, UploadRequest rescueQueue, UploadBody body, UploadCallback proxyWorker) {
        String urlString = rescueQueue.url;
        ProxyHost proxyHost = (ProxyHost) host;
        // Both checks run before any parsing or service work, so a failed check stops the upload
        // with nothing prepared.
        checkThread();
        checkInitialized();
        try {
            // Going through URI first means a malformed string throws one of the three caught
            // exceptions instead of reaching the service.
            URL url = new URI(urlString).toURL();
            service.prepareUpload();
            byte[] bytes = body.bytes();
            ProxyWorker proxyWorker2 = proxyHost.worker;
            ProxyHost.ensureReady(proxyWorker2);
            Map headers = rescueQueue.headers;
            // A request without headers passes an empty map, so UploadTask always receives a
            // non-null map.
            if (headers == null) {
                headers = Collections.emptyMap();
            }
            UploadTask upload = new UploadTask(this, appId, url, bytes, headers, proxyWorker);
            // Only posting happens here. The bytes, headers and callback are handed to the worker,
            // and the upload runs later.
            proxyWorker2.post(upload);
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {
            LogHolder logger = proxyHost.logger;
            ProxyHost.ensureReady(logger);
            // Logged with a tag derived from the appId and with the bad URL. The callback is not
            // invoked on this path.
            logger.errors.log(LogHolder.tagFor(appId), urlString, "Failed to parse URL. Not uploading MeasurementBatch. appId");
        }
    }

    public boolean isNetworkAvailable() {
        checkInitialized();
        // A null manager leaves networkInfo null, which is reported as no network.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((ProxyHost) host).context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                return false;
            }
        }
        // A network that is known but not connected also counts as unavailable.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
