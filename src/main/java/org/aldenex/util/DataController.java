/*
 * Offers load entry points, the two-argument form forwarding a skip of 0 to the three-argument
 * form, alongside reflection helpers that look up a field by name.
 */
package org.aldenex.util;

import android.content.Context;

import java.lang.reflect.Field;

public class DataController {

    public static void load(Context context, AbstractModel abstractModel) throws IllegalAccessException, NoSuchFieldException, InstantiationException, ParseUtilException {
        load(context, abstractModel, 0);
    }

    public static void load(Context context, AbstractModel abstractModel, int skip) throws IllegalAccessException, NoSuchFieldException, InstantiationException, ParseUtilException {
    }

    private static Field getField(Class<?> objectClass, String fieldName) throws NoSuchFieldException {
        Field field = objectClass.getDeclaredField(fieldName);
        // setAccessible lets a private field be read and written through reflection.
        field.setAccessible(true);
        return field;
    }

    /**
     * Checks the class's own declared fields first, then recurses into each superclass; past
     * Object the superclass is null and the original NoSuchFieldException is rethrown.
     */
    private static Field getFieldInHierarchy(Class<?> objectClass, String fieldName) throws NoSuchFieldException {
        Field field;
        try {
            field = getField(objectClass, fieldName);
        } catch (NoSuchFieldException e) {
            Class<?> parentClass = objectClass.getSuperclass();
            if (parentClass == null)
                throw e;
            field = getFieldInHierarchy(parentClass, fieldName);
        }
        return field;
    }

}
