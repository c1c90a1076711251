/* Stand-in for Realm (io.realm): keeps the models in memory for the life of the process and answers the queries, transactions, updates by primary key and deletes that the app makes. */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Realm DEFAULT = new Realm();

    /** The stored objects of each model class, in the order they were first stored. */
    private final Map<Class<?>, List<RealmObject>> store = new LinkedHashMap<>();
    /** The thread whose transaction is running, or null. */
    private Thread transactionThread;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction; if it throws, the transaction ends and the exception goes on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Waits while another thread's transaction runs; a thread cannot nest transactions. */
    public synchronized void beginTransaction() {
        if (transactionThread == Thread.currentThread()) {
            throw new IllegalStateException("A transaction is already running on this thread");
        }
        while (transactionThread != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        transactionThread = Thread.currentThread();
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        transactionThread = null;
        notifyAll();
    }

    /**
     * Stores a copy of object, or updates the stored object of its class with the same primary
     * key, and returns the stored object.
     */
    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = copy(object);
        copy.realm = this;
        List<RealmObject> objects = objectsOf(clazz);
        Field key = primaryKey(clazz);
        try {
            for (int i = 0; i < objects.size(); i++) {
                Object storedKey = key.get(objects.get(i));
                if (storedKey != null && storedKey.equals(key.get(copy))) {
                    // Updated in place, as Realm does, so that the app's references to it see the new values.
                    E stored = (E) objects.get(i);
                    copyFields(copy, stored);
                    return stored;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        objects.add(copy);
        return copy;
    }

    synchronized void delete(RealmObject object) {
        checkInTransaction();
        List<RealmObject> objects = store.get(object.getClass());
        if (objects != null) {
            objects.remove(object);
        }
        object.realm = null;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) (List<?>) objectsOf(clazz));
    }

    private List<RealmObject> objectsOf(Class<?> clazz) {
        List<RealmObject> objects = store.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(clazz, objects);
        }
        return objects;
    }

    private void checkInTransaction() {
        if (transactionThread != Thread.currentThread()) {
            throw new IllegalStateException("Changing a Realm needs a transaction on this thread");
        }
    }

    private static void copyFields(RealmObject from, RealmObject to) throws IllegalAccessException {
        for (Class<?> c = from.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(to, f.get(from));
                }
            }
        }
    }

    private static <E extends RealmObject> E copy(E object) {
        try {
            @SuppressWarnings("unchecked")
            E copy = (E) object.getClass().getConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + object.getClass().getName(), e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // Looks in the superclass next.
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no field " + name);
    }
}
