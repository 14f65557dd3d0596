// Stand-in for LitePal's ClusterQuery: a query on one bean table built from where/order/limit,
// run by find(Class) against the DataSupport stand-in's SQLite database.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    String[] mConditions;
    String mOrderBy;
    String mLimit;

    ClusterQuery() {
    }

    /** SQL ordering clause, e.g. "createTime desc". */
    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    /** All rows of modelClass's table that match, as new bean instances carrying their row id. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mConditions, mOrderBy, mLimit);
    }
}
