/*
 * The network client as the app component hands it out. Requests go through ApiClient.service()
 * (the Retrofit ApiService), so nothing calls members on it and it has none.
 */
package unnamed;

public interface NetworkClient {
}
