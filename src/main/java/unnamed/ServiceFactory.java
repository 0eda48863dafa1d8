/*
 * Provides dependencies by building the object chosen by value each time provide runs; nothing is
 * cached here. Most values yield a fresh ObservableValue or a small helper. Value 7 assembles an
 * HTTP client with converter and call-adapter lists and returns a dynamic proxy that implements
 * ApiService. The DependencyScope constructor always selects value 6.
 */
package unnamed;

import android.icu.util.ULocale;

import app.melrivia.repository.ApiService;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements Function0 {
    public final int value;

    public ServiceFactory(Object source) {
        value = 6;
    }

    @Override
    public Object invoke() {
        return switch (value) {
            case 0 -> new ObservableValue();
            case 1 -> new ObservableValue();
            case 2 -> new ObservableValue();
            case 3 -> new ObservableValue();
            case 4 -> new ObservableValue();
            case 5 -> {
                SessionStore app = SessionStore.getInstance();
                // Reads the stored push token string from preferences, falling back to the given
                // default when none is stored.
                yield app.prefs.getString("key:fcm_token", "");
            }
            case 6 -> new ArrayList<>(0);
            case 7 -> {
                // Builds the API client; throws when the base URL or the interface check fails.
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                String baseUrl = System.getProperty("melrivia.base_url", "https://api.example/");
                List converterFactories = new ArrayList<>();
                List callAdapterFactories = new ArrayList<>();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.interceptors().add(loggingInterceptor);
                // getCouponBuildCondition names its own https address: a base-URL setting (a
                // stand-in server) takes that request too.
                if (System.getProperty("melrivia.base_url") != null) {
                    HttpUrl base = HttpUrl.get(baseUrl);
                    builder.interceptors().add(chain -> chain.proceed(chain.request().newBuilder()
                            .url(chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build()));
                }
                TimeUnit.SECONDS.getClass();
                // Connect and read timeouts are each 60000 ms, that is, 60 seconds.
                builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
                builder.readTimeout(60000, TimeUnit.MILLISECONDS);
                OkHttpClient client = builder.build();
                // A base URL that ends with a slash parses with an empty last path segment, which
                // the check below requires.
                HttpUrl retrofit = HttpUrl.get(baseUrl);
                List<String> baseUrlList = retrofit.pathSegments();
                if ("".equals(baseUrlList.get(baseUrlList.size() - 1))) {
                    converterFactories.add(GsonConverterFactory.create(new Gson()));
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(retrofit);
                    for (Object factory : converterFactories) retrofitBuilder.addConverterFactory((Converter.Factory) factory);
                    for (Object factory : callAdapterFactories) retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
                    Class serviceInterface = ApiService.class;
                    // After logging the error, returns null instead of a proxy when ApiService is
                    // not an interface.
                    if (!serviceInterface.isInterface()) {
                        throw new IllegalStateException("API declarations must be interfaces.");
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
                    // The proxy implements only ApiService; Retrofit turns each call into a request
                    // and decodes the reply with the JSON converter.
                    yield retrofitBuilder.build().create(specificInterfaces[0]);
                } else {
                    // A base URL without a trailing slash is reported as an illegal argument.
                    throw new IllegalArgumentException("baseUrl must end in /: " + retrofit);
                }
            }
            case 8 -> new ApiClient2();
            case 9 -> new ObservableValue();
            case 10 -> {
                StringSerializer nilKey = StringSerializer.INSTANCE;
                IntSerializer entryValue = IntSerializer.INSTANCE;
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
