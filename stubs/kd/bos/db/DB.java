// Stand-in for the platform: JDBC on the URL in property db.<route key>.
package kd.bos.db;

import java.util.List;

import kd.bos.algo.DataSet;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DB {
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        return new DataSet(jdbc(route).queryForList(sql));
    }

    public static void executeBatch(DBRoute route, String sql, List<Object[]> params) {
        jdbc(route).batchUpdate(sql, params);
    }

    private static JdbcTemplate jdbc(DBRoute route) {
        return new JdbcTemplate(new DriverManagerDataSource(System.getProperty("db." + route.key)));
    }
}
