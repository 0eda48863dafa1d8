/*
 * Value object for one connection route: an Address, the Proxy used and the resolved socket
 * address. Equality and hashing cover all three fields, and toString builds a readable
 * description.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Address;
import okhttp3.HttpUrl;
import okhttp3.internal.HostnamesKt;

public final class ProxyRoute {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // getClass throws on null, so every route has a socket address.
        socketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ProxyRoute) {
            ProxyRoute other = (ProxyRoute) o;
            if (other.address.equals(address) && other.proxy.equals(proxy) && Intrinsics.areEqual(other.socketAddress, socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash works out to ((527 + address hash) * 31 + proxy hash) * 31 + socket address
        // hash.
        int addressHash = (address.hashCode() + 527) * 31;
        int proxyHash = (proxy.hashCode() + addressHash) * 31;
        return socketAddress.hashCode() + proxyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        HttpUrl url = this.address.url();
        String host = url.host();
        InetSocketAddress socketAddress = this.socketAddress;
        InetAddress address = socketAddress.getAddress();
        String hostAddress;
        String canonicalAddress;
        if (address != null && (hostAddress = address.getHostAddress()) != null) {
            canonicalAddress = HostnamesKt.toCanonicalHost(hostAddress);
        } else {
            canonicalAddress = null;
        }
        // IPv6 literals are wrapped in brackets
        if (StringsKt.contains(host, ':', false)) {
            builder.append("[");
            builder.append(host);
            builder.append("]");
        } else {
            builder.append(host);
        }
        // The declared port is shown when it differs from the socket's port. It is also shown
        // when the host already equals the resolved address, because no second address follows in
        // that case.
        if (url.port() != socketAddress.getPort() || host.equals(canonicalAddress)) {
            builder.append(":");
            builder.append(url.port());
        }
        // When the host is not the resolved literal, the actual target follows: " at " for a
        // direct connection or " via proxy " otherwise, then the address or "<unresolved>", then
        // the socket port. For example, host h with matching port 443 gives "h at A:443".
        if (!host.equals(canonicalAddress)) {
            if (proxy.equals(Proxy.NO_PROXY)) {
                builder.append(" at ");
            } else {
                builder.append(" via proxy ");
            }
            if (canonicalAddress == null) {
                builder.append("<unresolved>");
            } else if (StringsKt.contains(canonicalAddress, ':', false)) {
                builder.append("[");
                builder.append(canonicalAddress);
                builder.append("]");
            } else {
                builder.append(canonicalAddress);
            }
            builder.append(":");
            builder.append(socketAddress.getPort());
        }
        return builder.toString();
    }
}
