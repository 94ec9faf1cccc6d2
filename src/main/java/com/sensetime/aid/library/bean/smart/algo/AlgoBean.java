/*
 * Holds one algorithm entry read from JSON by fastjson, which matches each field to the key given
 * in its @JSONField name; AlgoData carries a list of these entries.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

/**
 * AlgoBean-算法打开状态
 */
public class AlgoBean extends BaseData {

    @JSONField(name = "algo_type")
    private int algo_type;

    @JSONField(name = "algo_name")
    private String algo_name;

    /**
     * An int, so it reads 0 when the JSON has no conf_status key.
     */
    @JSONField(name = "conf_status")
    private int conf_status;



    public String getAlgo_name() {
        return algo_name;
    }

    public int getAlgo_type() {
        return algo_type;
    }

    public int getConf_status() {
        return conf_status;
    }

    public void setAlgo_name(String algo_name) {
        this.algo_name = algo_name;
    }

    public void setAlgo_type(int algo_type) {
        this.algo_type = algo_type;
    }

    public void setConf_status(int conf_status) {
        this.conf_status = conf_status;
    }

    @Override
    public String toString() {
        // conf_status is left out of this string, so log lines built from it show only the type
        // and the name.
        return "AlgoBean{" +
                "algo_type=" + algo_type +
                ", algo_name='" + algo_name + '\'' +
                '}';
    }
}
