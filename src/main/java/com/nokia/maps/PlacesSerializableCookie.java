/*
 * Makes an HttpCookie serializable by keeping it in a transient field and writing its attributes
 * by hand in writeObject and readObject.
 */
package com.nokia.maps;

import com.nokia.maps.annotation.Internal;
import com.nokia.maps.annotation.InternalNative;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;

@Internal
public class PlacesSerializableCookie implements Serializable
{
    private static final long serialVersionUID = 220073491748092559L;

    private transient HttpCookie cookie;

    public PlacesSerializableCookie(HttpCookie cookie)
    {
        this.cookie = cookie;
    }

    @InternalNative
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
    {
        // Fields are read in exactly the order writeObject writes them: name, value, comment,
        // domain, path, version, secure flag, max age. Changing one side without the other breaks
        // stored data.
        cookie = new HttpCookie((String) is.readObject(), (String) is.readObject());
        cookie.setComment((String) is.readObject());
        cookie.setDomain((String) is.readObject());
        cookie.setPath((String) is.readObject());
        cookie.setVersion(is.readInt());
        cookie.setSecure(is.readBoolean());
        long timeout = is.readLong();
        // A negative max age is not applied, which leaves the cookie's default; HttpCookie uses -1
        // for a cookie without expiry, so that value round-trips unchanged.
        if (timeout >= 0)
        {
            cookie.setMaxAge(timeout);
        }
    }

    @InternalNative
    private void writeObject(ObjectOutputStream os) throws IOException
    {
        os.writeObject(cookie.getName());
        os.writeObject(cookie.getValue());
        os.writeObject(cookie.getComment());
        os.writeObject(cookie.getDomain());
        os.writeObject(cookie.getPath());
        os.writeInt(cookie.getVersion());
        os.writeBoolean(cookie.getSecure());
        os.writeLong(cookie.getMaxAge());
    }

    public HttpCookie getCookie()
    {
        return cookie;
    }
}
