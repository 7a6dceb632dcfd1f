/*
 * Static helpers: a lazily created shared AccountInfoDao, an id formatter that defers to
 * DataActivityMapper, and a copy-on-write step for list fields reached by memory offset.
 */
package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.repository.sqlite.user.model.AccountInfoEntity;

public abstract class DaoUtils {

    public static AccountInfoDao getAccountInfoDao(Context context) {
        SimManager simManager = ComponentRegistry.get(context).getSimManager();

        // The getClass calls act as null checks, throwing NullPointerException on null.
        context.getClass();
        simManager.getClass();

        AccountInfoDao dao = AccountInfoDaoHolder.instance;
        // Created on the first call only; later calls return the stored instance whatever context
        // they pass.
        if (dao == null) {
            dao = new AccountInfoDao(simManager, new EntityDatabaseHelper(context, AccountInfoEntity.class, 1));
            AccountInfoDaoHolder.instance = dao;
        }
        return dao;
    }


    public static String formatId(int i, String val) {
        return DataActivityMapper.map(i, val);
    }

    public static final GrowableList ensureMutableList(long offset, Object object) {
        GrowableList collection = (GrowableList) FieldAccess.getObject(offset, object);
        GrowableListBase listVar = (GrowableListBase) collection;
        if (!listVar.isMutable) {
            int size = collection.size();
            // An immutable list is replaced by a copy with capacity 10 if empty or twice its size
            // otherwise (for example, 4 elements give 8), and the copy is written back to the
            // field.
            collection = collection.copyWithCapacity(size == 0 ? 10 : size + size);
            FieldAccess.putObject(object, offset, collection);
        }
        return collection;
    }
}
