/*
 * Configures Glide's builder at startup and registers a loader factory that fetches models of type
 * d_2 as InputStreams. The first a chooses a decode format by SDK level and sets three builder
 * fields from values read off a calculator built from the context. The second a registers
 * ClientLoaderFactoryProvider, which hands every ClientLoaderFactory it creates the same client,
 * so every fetcher shares one instance.
 */
package ch.local.android;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.d.b.a.f;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;

import java.io.InputStream;

public class GlideSettings implements com.bumptech.glide.f.a_2 {
	@Override
	public final void a(Context context, h_2 builder) {
		com.bumptech.glide.d.b.b.i calculator = new com.bumptech.glide.d.b.b.i(context);

		// SDK 11 and later prefer ARGB_8888; older devices get RGB_565.
		if (Build.VERSION.SDK_INT >= 11) {
			builder.g = com.bumptech.glide.d.a_2.PREFER_ARGB_8888;
		}
		else {
			builder.g = com.bumptech.glide.d.a_2.PREFER_RGB_565;
		}

		int customBitmapPoolSize = calculator.b;
		int customMemoryCacheSize = calculator.a;

		builder.c = new f(customMemoryCacheSize);
		builder.d = new com.bumptech.glide.d.b.b.g(customBitmapPoolSize);
		// This field gets twenty times the value used for d; a value of 4 gives 80.
		builder.h = new com.bumptech.glide.d.b.b.f(context, customBitmapPoolSize * 20);
	}

	@Override
	public final void a(g_2 registry) {
		registry.a(com.bumptech.glide.d.c.d_2.class, InputStream.class,
				new ClientLoaderFactory.ClientLoaderFactoryProvider());
	}

	public static final class ClientLoaderFactory implements com.bumptech.glide.d.c.l<com.bumptech.glide.d.c.d_2, InputStream> {
		private final com.c.b.s client;

		public ClientLoaderFactory(com.c.b.s client) {
			this.client = client;
		}

		@Override
		public final com.bumptech.glide.d.a.c_2 a(com.bumptech.glide.d.c.d_2 model, int width, int height) {
			return new com.bumptech.glide.integration.okhttp.a_2(client, model);
		}

		public static class ClientLoaderFactoryProvider implements com.bumptech.glide.d.c.m<com.bumptech.glide.d.c.d_2, InputStream> {
			/**
			 * volatile makes a client published by one thread visible, fully built, to the others.
			 */
			private static volatile com.c.b.s sharedClient;

			private com.c.b.s client;

			// lazily creates the shared client
			private static com.c.b.s getSharedClient() {
				if (sharedClient == null) {
					synchronized (ClientLoaderFactoryProvider.class) {
						// The second check inside the lock stops two threads that both saw null
						// from each building a client.
						if (sharedClient == null) {
							com.c.b.s built = new com.c.b.s();
							built.r = new com.c.b.k(10, 300000L);
							built.v = true;
							sharedClient = built;
						}
					}
				}
				return sharedClient;
			}

			public ClientLoaderFactoryProvider() {
				this(getSharedClient());
			}

			private ClientLoaderFactoryProvider(com.c.b.s client) {
				this.client = client;
			}

			@Override
			public final com.bumptech.glide.d.c.l<com.bumptech.glide.d.c.d_2, InputStream> a(Context context,
					com.bumptech.glide.d.c.c_2 factories) {
				// Each factory gets the provider's client, which the public constructor takes from
				// getSharedClient.
				return new ClientLoaderFactory(client);
			}
		}
	}
}
