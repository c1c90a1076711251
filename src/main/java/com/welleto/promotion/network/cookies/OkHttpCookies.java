/*
 * Makes an OkHttp Cookie storable with Java serialization, which the Cookie class itself does not
 * support. writeObject writes the cookie's name, value, expiry, domain, path and four flags.
 * readObject reads them back in that same order and rebuilds a Cookie with Cookie.Builder.
 * getCookies then returns the rebuilt cookie if there is one, otherwise the one given to the
 * constructor.
 */
package com.welleto.promotion.network.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * @Description: OkHttpCookies
 */
public class OkHttpCookies implements Serializable {

    /**
     * Both fields are transient, so default serialization skips them; on a deserialized instance
     * this final field stays null and only clientCookies is set.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The write order here must match the read order in readObject; changing one without the other
     * misreads every stored cookie.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());

        out.writeObject(cookies.value());

        out.writeLong(cookies.expiresAt());

        out.writeObject(cookies.domain());

        out.writeObject(cookies.path());

        out.writeBoolean(cookies.secure());

        out.writeBoolean(cookies.httpOnly());

        out.writeBoolean(cookies.hostOnly());

        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();

        builder = builder.name(name);

        builder = builder.value(value);

        // In OkHttp, setting an expiry marks the rebuilt cookie persistent, so only a cookie stored
        // as persistent gets one.
        builder = persistent ? builder.expiresAt(expiresAt) : builder;

        // A host-only cookie is rebuilt with hostOnlyDomain so that it does not start matching
        // subdomains of the stored domain.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);

        builder = builder.path(path);

        builder = secure ? builder.secure() : builder;

        builder = httpOnly ? builder.httpOnly() : builder;

        clientCookies = builder.build();
    }
}
