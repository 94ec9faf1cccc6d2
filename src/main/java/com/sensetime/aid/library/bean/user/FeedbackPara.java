/*
 * Holds feedback input (an image list, contact and description), each bound by fastjson's
 * @JSONField to a JSON key of the same name; the fields are public, so the getters and setters are
 * optional access paths, and toString gives a one-line text form.
 */
package com.sensetime.aid.library.bean.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p> 意见反馈参数 </p>
 */
public final class FeedbackPara implements Serializable {
    /**
     * The list is held by reference, so setQues_images shares the caller's ArrayList rather than
     * copying it, and later changes to that list show here.
     */
    @JSONField(name = "ques_images")
    public ArrayList<String> ques_images;
    @JSONField(name = "contact")
    public String contact;
    @JSONField(name = "ques_des")
    public String ques_des;

    public String getContact() {
        return contact;
    }

    public String getQues_des() {
        return ques_des;
    }

    public ArrayList<String> getQues_images() {
        return ques_images;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setQues_des(String ques_des) {
        this.ques_des = ques_des;
    }

    public void setQues_images(ArrayList<String> ques_images) {
        this.ques_images = ques_images;
    }

    @Override
    public String toString() {
        return "FeedbackPara{" +
                "ques_images=" + ques_images +
                ", contact='" + contact + '\'' +
                ", ques_des='" + ques_des + '\'' +
                '}';
    }
}
