/*
 * Holds the rule for one algorithm as returned inside GetAlgoRuleResponse: a DisplayRule and a
 * GeneralAlgo object plus plain int codes, each filled by fastjson from the key in its @JSONField
 * name.
 */
package com.sensetime.aid.library.bean.smart.algo;

import com.alibaba.fastjson.annotation.JSONField;
import com.sensetime.aid.library.bean.smart.base.BaseData;

public class AlgoRuleData extends BaseData {

    /**
     * Either nested object stays null if its key is absent from the JSON, so check it before
     * reading its fields.
     */
    @JSONField(name = "display_rule")
    private DisplayRule display_rule;

    @JSONField(name = "general_algo")
    private GeneralAlgo general_algo;

    @JSONField(name = "action")
    private int action;

    @JSONField(name = "algo_type")
    private int algo_type;

    @JSONField(name = "service_type")
    private int service_type;

    private int conf_status;


    public int getAction() {
        return action;
    }

    public int getAlgo_type() {
        return algo_type;
    }

    public int getConf_status() {
        return conf_status;
    }

    public DisplayRule getDisplay_rule() {
        return display_rule;
    }

    public GeneralAlgo getGeneral_algo() {
        return general_algo;
    }

    public int getService_type() {
        return service_type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAlgo_type(int algo_type) {
        this.algo_type = algo_type;
    }

    public void setConf_status(int conf_status) {
        this.conf_status = conf_status;
    }

    public void setDisplay_rule(DisplayRule display_rule) {
        this.display_rule = display_rule;
    }

    public void setGeneral_algo(GeneralAlgo general_algo) {
        this.general_algo = general_algo;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }


}
