// Stand-in for LitePal's ClusterQuery: a query on one bean table built from where/order/limit,
// run by find(Class) against the DataSupport stand-in's SQLite database.
package org.litepal.crud;

import java.util.List;

/**
 * Unlike LitePal's ClusterQuery, this one has no where, select, offset, findFirst or count here.
 */
public class ClusterQuery {

    String[] conditions;
    String orderBy;
    String limit;

    ClusterQuery() {
    }

    /** SQL ordering clause, e.g. "createTime desc". */
    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /** All rows of modelClass's table that match, as new bean instances carrying their row id. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy, limit);
    }
}
