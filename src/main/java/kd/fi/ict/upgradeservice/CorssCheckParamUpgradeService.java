/*
 * Before the upgrade SQL runs, this rewrites every stored ict_param parameter record so its
 * crosscheck flag changes from a JSON boolean to a text code. Rows are read from the sys database,
 * edited as strings and written back by fid in batches of 1000. Any exception turns the result
 * into a failure that carries the message.
 */
package kd.fi.ict.upgradeservice;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;
import kd.bos.util.CollectionUtils;
import kd.bos.util.StringUtils;

/**
 * kd.fi.ict.upgradeservice.CorssCheckParamUpgradeService
 * 预置交叉校验升级 类型修改 Boolean改为Text
 */
public class CorssCheckParamUpgradeService implements IUpgradeService {
    private static final Log LOG = LogFactory.getLog(CorssCheckParamUpgradeService.class);

    @Override
    public UpgradeResult beforeExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
        UpgradeResult upgradeResult = new UpgradeResult();
        // Starts as success and is cleared only in the catch block.
        upgradeResult.setSuccess(true);
        try {
            // load the stored ict_param parameter data
            try (DataSet dataSet = DB.queryDataSet(this.getClass().getName(), DBRoute.of("sys"),
                    "select fid,fdata from t_bas_sysparameter where fparamid in (select fid from t_bas_sysparaconsole where fformid = 'ict_param')")) {
                // Each entry is {new fdata, fid}, matching the order of the update's two
                // placeholders.
                List<Object[]> params = new ArrayList<>();
                for (Row row : dataSet) {
                    String data = row.getString(1);
                    if (StringUtils.isNotEmpty(data)) {
                        // This is plain text replacement, so only the exact form with no spaces
                        // matches: "crosscheck":false becomes "crosscheck":"1" and
                        // "crosscheck":true becomes "crosscheck":"2". Rows with empty data are
                        // skipped.
                        params.add(new Object[]{data.replaceAll("\"crosscheck\":false", "\"crosscheck\":\"1\"").replaceAll("\"crosscheck\":true", "\"crosscheck\":\"2\""), row.get(0)});
                    }
                    // 分批提交
                    if (params.size() == 1000) {
                        DB.executeBatch(DBRoute.of("sys"), "update t_bas_sysparameter set fdata = ? where fid = ?", params);
                        // Clearing the list lets it refill, so at most 1000 rows are held at once.
                        params.clear();
                    }
                }
                // Writes the remainder, so 2500 rows give batches of 1000, 1000 and 500.
                if (CollectionUtils.isNotEmpty(params)) {
                    DB.executeBatch(DBRoute.of("sys"), "update t_bas_sysparameter set fdata = ? where fid = ?", params);
                    params.clear();
                }
            }
        } catch (Exception e) {
            upgradeResult.setSuccess(false);
            upgradeResult.setErrorInfo(e.getMessage());
            LOG.error(e);
        }
        return upgradeResult;
    }
}
