/*
 * Builds a Retrofit proxy for a caller-chosen service interface on top of an OkHttp client, using
 * Gson for JSON and RxJava 2 call adapters. ApiClientBuilder gathers settings through chained
 * setters. build2 then creates the OkHttp client and the Retrofit instance, but only where the
 * builder does not already hold one. It wraps them with the proxy in an ApiClient, whose
 * getService returns the proxy. The service class and base URL must be set before build2 is
 * called.
 */
package app.api;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import com.google.gson.GsonBuilder;

import network2.AuthTokenInterceptor;
import network2.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.ConnectionPool;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient<T> {

    public T service;

    public OkHttpClient client;
    public Retrofit retrofit;

    public ApiClient(Retrofit retrofit, OkHttpClient client, Class serviceClass) {
        this.retrofit = retrofit;
        this.client = client;

        // The cast is unchecked and T is never compared with serviceClass, so a mismatch only
        // surfaces as a ClassCastException where the caller uses the service. Retrofit.create
        // itself rejects a serviceClass that is not an interface.
        this.service = (T) retrofit.create(serviceClass);
    }

    public T getService() {
        return service;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static final class ApiClientBuilder {

        public long retryDelay;
        public int connectTimeout;
        public int readTimeout;
        public boolean retryOnConnectionFailure;
        public int maxRetries;
        public String baseUrl;
        public HashMap<String, String> headers;
        public Context context;
        public Class serviceClass;

        public Converter.Factory converterFactory;
        public CallAdapter.Factory callAdapterFactory;
        public Retrofit retrofit;
        public OkHttpClient httpClient;
        public ApiClient serviceClient;

        public ApiClientBuilder(Context context) {
            this.context = context;

            // Dates go over the wire as text in this pattern. serializeNulls writes null bean
            // fields as JSON null instead of leaving them out of request bodies.
            converterFactory = GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create());
            
            callAdapterFactory = RxJava2CallAdapterFactory.create();

            connectTimeout = 20;
            readTimeout = 20;
            retryOnConnectionFailure = false;
            // build2 passes maxRetries to the ConnectionPool as its idle-connection limit and
            // retryDelay as its keep-alive in seconds. With these defaults, up to 10 idle
            // connections are kept for 300 s each.
            maxRetries = 10;
            retryDelay = 300;
            headers = new HashMap<>();
        }

        public ApiClient build2() throws Exception {
            if (serviceClass == null || baseUrl == null) {
                throw new Exception("The class of api service or the base url is null !");
            }

            // A client or Retrofit already held by the builder is reused. Timeouts and the retry
            // flag set after the first build2 of a builder therefore have no effect, and neither
            // does a new baseUrl once retrofit is set.
            if (httpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder
                        .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                        .readTimeout(readTimeout, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(retryOnConnectionFailure)
                        .connectionPool(new ConnectionPool(maxRetries, retryDelay, TimeUnit.SECONDS))
                        .sslSocketFactory(SslUtils.createSslSocketFactory(), (X509TrustManager) SslUtils.createTrustManagers()[0])
                        .hostnameVerifier(SslUtils.createHostnameVerifier())
                        .addInterceptor(new AuthTokenInterceptor());

                // OkHttp runs application interceptors in the order they were added, so the
                // logging interceptor sees the request as AuthTokenInterceptor passed it on.
                builder.addInterceptor(new HttpLoggingInterceptor(context));

                httpClient = builder.build();
            }

            // Retrofit resolves interface paths that start with '/' against the host root, so any
            // path segment in baseUrl is dropped from those requests.
            if (retrofit == null) {
                // 创建 Retrofit
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(httpClient)
                        .addCallAdapterFactory(callAdapterFactory)
                        .addConverterFactory(converterFactory)
                        .build();
            }

            serviceClient = new ApiClient(retrofit, httpClient, serviceClass);
            return serviceClient;
        }

        public ApiClientBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ApiClientBuilder setServiceClass(Class serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public ApiClientBuilder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public ApiClientBuilder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public ApiClientBuilder setRetryOnConnectionFailure(boolean retryOnConnectionFailure) {
            this.retryOnConnectionFailure = retryOnConnectionFailure;
            return this;
        }
    }

}
