package com.huawei.a.a.a;

/**
 * Checks that a class is present before code that needs it runs.
 */
public class c {
    private c() {
    }

    /**
     * Loads the class.
     *
     * @param className fully qualified class name
     * @return the class
     * @throws ClassNotFoundException when the class is not present
     */
    public static Class<?> a(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
