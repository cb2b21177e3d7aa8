package com.here.mobility.sdk.core;

import android.content.Context;

import com.here.mobility.sdk.core.log.Logs;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;

public class SdkUtils {
    private static final String LOG_TAG = "SdkUtils";

    public static File getSdkFilesDir(Context context) throws FileNotFoundException {
        File sdkDir = new File(context.getFilesDir(), "here_mobility_sdk");
        // An existing directory skips mkdirs. If the path exists as a plain file, mkdirs fails and
        // the exception is thrown.
        if (!sdkDir.isDirectory() && !sdkDir.mkdirs()) {
            throw new FileNotFoundException("Unable to create directory " + sdkDir);
        }
        return sdkDir;
    }

    /**
     * Invoke a static method in a dynamically-loaded class via reflection
     *
     * Sample Java code:
     *
     * // com.foo:bar library
     * class Foo {
     *     public static String doSomething(String arg1, String arg2, String arg3) {
     *         return "some " + arg1 + " result" + arg2 + "!" + arg3;
     *     }
     * }
     *
     * If that class is available in any dependency of the main Android package, you could invoke it like this:
     *
     * String result = (String)SdkUtils.invoke("com.foo.bar.Foo", "doSomething",
     *      String.class, "foo",
     *      String.class, "bar",
     *      String.class, "baz");
     *
     * @param className Full class name to load, like "com.foo.bar.Foo"
     * @param methodName Method name to call
     * @param args Alternating Class<Type>, value pairs, one for each argument.
     * @return Value returned from the method, or null if the class is missing or something went wrong
     */
    public static Object invoke(String className, String methodName, Object ... args) {
        try {
            Class<?> cls;
            try {
                cls = Class.forName(className);
            } catch (ClassNotFoundException ex) {
                return null;
            }

            // A trailing unpaired argument is ignored. A non-Class value in a type slot causes a
            // ClassCastException, which is caught below.
            int numParams = args.length / 2;
            Class<?>[] paramTypes = new Class<?>[numParams];
            Object[] params = new Object[numParams];
            for (int i = 0; i < numParams; i++) {
                paramTypes[i] = (Class<?>) args[i * 2];
                params[i] = args[i * 2 + 1];
            }

            // Only methods declared by this exact class are found, and invoking with a null
            // receiver works only for static methods.
            Method m = cls.getDeclaredMethod(methodName, paramTypes);
            return m.invoke(null, params);
        } catch(Exception ex) {
            Logs.ei(LOG_TAG, "Error invoking " + className + "." + methodName, ex);
        }
        return null;
    }

    /**
     * Shortcut method for {@link #invoke(String, String, Object...)}, allowing only a single argument of type Context
     */
    public static Object invokeWithContext(String className, String methodName, Context context) {
        return SdkUtils.invoke(className, methodName,
                Context.class, context);
    }
}
