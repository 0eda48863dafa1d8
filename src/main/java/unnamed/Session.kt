/*
 * The request helpers name ApiClient2, the app's repository, in several ways: they build one
 * (Session()), read the session key through its companion (Session.currentSessionKey(),
 * ProjectReference2.currentSessionKey(), MainRepository.currentSessionKey()) or declare their
 * calls as its extensions. All of them are ApiClient2.
 */
package unnamed

typealias Session = ApiClient2
typealias ProjectReference2 = ApiClient2
typealias MainRepository = ApiClient2
