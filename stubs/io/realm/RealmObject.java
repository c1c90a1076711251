/* Stand-in for Realm's RealmObject (io.realm): the base of the stored models; a stored object knows its Realm so it can delete itself. */
package io.realm;

public abstract class RealmObject {

    /** The Realm that holds this object, or null while it is not stored. */
    transient Realm realm;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Only objects stored in a Realm can be deleted");
        }
        realm.delete(this);
    }
}
