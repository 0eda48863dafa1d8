/*
 * Provides dependencies by building the object chosen by value each time provide runs; nothing is
 * cached here. Most values yield a fresh ObservableValue or a small helper. Value 7 assembles an
 * HTTP client with converter and call-adapter lists and returns a dynamic proxy that implements
 * ApiService. The DependencyScope constructor always selects value 6.
 */
package unnamed;

import android.icu.util.ULocale;

import app.melrivia.App;
import app.melrivia.repository.ApiService;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements Computation {
    public final int value;

    public ServiceFactory(DependencyScope source) {
        value = 6;
    }

    @Override
    public Object provide() {
        return switch (value) {
            case 0 -> new ObservableValue();
            case 1 -> new ObservableValue();
            case 2 -> new ObservableValue();
            case 3 -> new ObservableValue();
            case 4 -> new ObservableValue();
            case 5 -> {
                App app = App.instance;
                // Reads the stored push token string from preferences, falling back to the given
                // default when none is stored.
                yield PrefsProvider.get().prefs.getString("key:fcm_token", "");
            }
            case 6 -> NumberParser.of(new ArrayList<>(0));
            case 7 -> {
                // Builds the API client; yields null when the base URL or the interface check fails.
                RequestInterceptor loggingInterceptor = new RequestInterceptor(3);
                String baseUrl = "https://api.example/";
                List converterFactories = new ArrayList<>();
                List callAdapterFactories = new ArrayList<>();
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.interceptors.add(loggingInterceptor);
                TimeUnit.SECONDS.getClass();
                TimeZones.check();
                // Connect and read timeouts are each 60000 ms, that is, 60 seconds.
                builder.connectTimeoutMillis = 60000;
                TimeZones.check();
                builder.readTimeoutMillis = 60000;
                HttpClient client = new HttpClient(builder);
                UrlBuilder retrofitBuilder = new UrlBuilder(0);
                // A base URL that ends with a slash parses with an empty last path segment, which
                // the check below requires.
                retrofitBuilder.parse(null, baseUrl);
                ParsedUrl retrofit = retrofitBuilder.build();
                ArrayList baseUrlList = retrofit.pathSegments;
                if ("".equals(baseUrlList.get(baseUrlList.size() - 1))) {
                    converterFactories.add(new JsonConverterFactory(new JsonMapper()));
                    CallbackExecutor platform = PlatformDefaults.callbackExecutor;
                    BuiltInFactories defaultCallAdapter = PlatformDefaults.factories;
                    ArrayList adapters = new ArrayList(callAdapterFactories);
                    List platformAdapters = defaultCallAdapter.defaultCallAdapterFactories(platform);
                    adapters.addAll(platformAdapters);
                    List platformConverters = defaultCallAdapter.defaultConverterFactories();
                    int converterSize = platformConverters.size();
                    // The capacity covers the built-in converter, the JSON factory and the
                    // platform converters. The list keeps that order: built-in first, then JSON,
                    // then platform.
                    int totalSize = converterFactories.size() + 1 + converterSize;
                    List allConverters = new ArrayList(totalSize);
                    allConverters.add(new BuiltInConverter(0));
                    allConverters.addAll(converterFactories);
                    allConverters.addAll(platformConverters);
                    // The builder instance receives read-only views of both lists.
                    List immutableConverters = Collections.unmodifiableList(allConverters);
                    List immutableAdapters = Collections.unmodifiableList(adapters);
                    int defaultCount = platformAdapters.size();
                    LazyViewModel builderInstance = new LazyViewModel(0);
                    // Shared cache map that proxy calls on several threads may use at once.
                    builderInstance.serviceMethodCache = new ConcurrentHashMap();
                    builderInstance.callFactory = client;
                    builderInstance.baseUrl = retrofit;
                    builderInstance.converterFactories = immutableConverters;
                    builderInstance.callAdapterFactories = immutableAdapters;
                    Class serviceInterface = ApiService.class;
                    // After logging the error, returns null instead of a proxy when ApiService is
                    // not an interface.
                    if (!serviceInterface.isInterface()) {
                        throw new IllegalStateException("API declarations must be interfaces.");
                        yield null;
                    }
                    ArrayDeque queue = new ArrayDeque(1);
                    queue.add(serviceInterface);
                    // Walks ApiService and all its super-interfaces breadth-first. Any generic
                    // interface among them throws IllegalArgumentException, and the message also
                    // names ApiService when the generic one is a parent.
                    while (!queue.isEmpty()) {
                        Class<?> currentClass = (Class<?>) queue.removeFirst();
                        if (currentClass.getTypeParameters().length != 0) {
                            StringBuilder errorMsg = new StringBuilder("Type parameters are unsupported on ");
                            errorMsg.append(currentClass.getName());
                            if (currentClass != serviceInterface) {
                                errorMsg.append(" which is an interface of ");
                                errorMsg.append(serviceInterface.getName());
                            }
                            throw new IllegalArgumentException(errorMsg.toString());
                        }
                        Collections.addAll(queue, currentClass.getInterfaces());
                    }
                    Class[] specificInterfaces = new Class[1];
                    specificInterfaces[0] = serviceInterface;
                    // The proxy implements only ApiService and routes every method call to
                    // ProxyInvocationHandler, which holds the builder instance.
                    yield Proxy.newProxyInstance(serviceInterface.getClassLoader(), specificInterfaces,
                            new ProxyInvocationHandler(builderInstance));
                } else {
                    // A base URL without a trailing slash is reported through Assertions.fail and
                    // yields null.
                    Assertions.fail(retrofit, "baseUrl must end in /: ");
                    yield null;
                }
            }
            case 8 -> new ApiClient2();
            case 9 -> new ObservableValue();
            case 10 -> {
                NilKey nilKey = NilKey.INSTANCE;
                EntryValue entryValue = EntryValue.INSTANCE;
                yield new MapCodec(entryValue);
            }
            // ICU locale for Persian in Iran using the Persian calendar.
            case 11 -> new ULocale("fa_IR@calendar=persian");
            // Any value outside 0 to 11 yields the UTC time zone.
            default -> TimeZone.getTimeZone("UTC");
        };
    }

    public ServiceFactory(int value) {
        this.value = value;
    }
}
