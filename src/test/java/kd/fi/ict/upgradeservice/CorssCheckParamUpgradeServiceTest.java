/*
 * Seeds an in-memory H2 database with parameter rows for ict_param and for another form, runs the
 * upgrade service with dbKey "sys", then counts the rows holding each fdata value.
 */
package kd.fi.ict.upgradeservice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class CorssCheckParamUpgradeServiceTest {
    @Test
    public void rewritesIctParamRowsInBatches() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory tables alive between connections, so later
        // connections opened through db.sys, as the DB stub opens one per call, still see them.
        System.setProperty("db.sys", "jdbc:h2:mem:sys;DB_CLOSE_DELAY=-1");
        JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource(System.getProperty("db.sys")));
        // Ids 1 to 1501 belong to ict_param; the 751 odd ids get true and the 750 even ids get
        // false, matching the expected counts.
        jdbc.execute("create table t_bas_sysparaconsole(fid int, fformid varchar);"
                + "create table t_bas_sysparameter(fid int, fparamid int, fdata varchar);"
                + "insert into t_bas_sysparaconsole values (1, 'ict_param'), (2, 'other');"
                + "insert into t_bas_sysparameter select x, 1, '\"crosscheck\":' || lower(x % 2 = 1) from system_range(1, 1501);"
                + "insert into t_bas_sysparameter values (0, 1, ''), (1502, 2, '\"crosscheck\":true')");

        new CorssCheckParamUpgradeService().beforeExecuteSqlWithResult(null, null, "sys", null);

        // counts of "", "1" (was false), "2" (was true), the other form's true
        assertEquals(Arrays.asList(1, 750, 751, 1),
                jdbc.queryForList("select count(*) from t_bas_sysparameter group by fdata order by fdata", Integer.class));
    }
}
