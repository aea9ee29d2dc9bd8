/*
 * Realm model holding a single string. getString and setString delegate to the realmGet$/realmSet$
 * pair, which Realm's proxy overrides for managed objects, so callers use the same calls whether
 * the object is managed or not.
 */
package com.yf.xw.bean.collections;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_yf_xw_bean_collections_RealmStringRealmProxyInterface;

public class RealmString extends RealmObject implements com_yf_xw_bean_collections_RealmStringRealmProxyInterface {

    private String string;

    @Override
    public String realmGet$string() {
        return string;
    }

    @Override
    public void realmSet$string(String string) {
        this.string=string;
    }
    public String getString(){
        return realmGet$string();
    }
    public void setString(String string){
        realmSet$string(string);
    }
    public RealmString(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public RealmString(String string){
        // The context is injected before the setter, so a proxy's overridden setter already has it
        // when it runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$string(string);
    }
}
