/*
 * Data holder for items stored in Firebase Realtime Database. Public fields with getter and setter
 * pairs let the Firebase mapper read and write each property, and the no-argument constructor lets
 * it create instances. type holds one of the three constants. The constructors fill different
 * subsets: title with a1 and a2; or four options, an answer and an explanation; plus image URLs
 * and an id. Any field a constructor leaves out stays null or 0.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * IgnoreExtraProperties makes Firebase skip stored keys that have no matching property. Keep stops
 * code shrinking from removing or renaming members that the mapper finds by reflection.
 */
@IgnoreExtraProperties
@Keep
public class Upload {
    /**
     * Values for type. getTextType and getImageType return the first two; Add_Type has no getter.
     */
    public static final int Add_Type=2;
    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE=1;
    public int type;
    public String title;
    public String mImageUrl;
    public String mImageUrl1;
    public String uploadId;
    public String a1;
    public String a2;
    public String op1;
    public String op2;
    public String op3;
    public String op4;
    public String opans;
    public String explanation;
    /**
     * Set separately from type; several constructors set it without setting type at all.
     */
    public int firebasetopictype;
    public static int getTextType() {
        return TEXT_TYPE;
    }
    public int getFirebasetopictype() {
        return firebasetopictype;
    }

    public void setFirebasetopictype(int firebasetopictype) {
        this.firebasetopictype = firebasetopictype;
    }
    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public static int getImageType() {
        return IMAGE_TYPE;
    }
    public String getOp1() {
        return op1;
    }

    public void setOp1(String op1) {
        this.op1 = op1;
    }

    public String getOp2() {
        return op2;
    }

    public void setOp2(String op2) {
        this.op2 = op2;
    }

    public String getOp3() {
        return op3;
    }

    public void setOp3(String op3) {
        this.op3 = op3;
    }

    public String getOp4() {
        return op4;
    }

    public void setOp4(String op4) {
        this.op4 = op4;
    }

    public String getOpans() {
        return opans;
    }

    public void setOpans(String opans) {
        this.opans = opans;
    }
    public String getA1() {
        return a1;
    }

    public void setA1(String a1) {
        this.a1 = a1;
    }

    public String getA2() {
        return a2;
    }

    public void setA2(String a2) {
        this.a2 = a2;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getmImageUrl() {
        return mImageUrl;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public String getmImageUrl1() {
        return mImageUrl1;
    }

    public void setmImageUrl1(String mImageUrl1) {
        this.mImageUrl1 = mImageUrl1;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    /**
     * Firebase needs a no-argument constructor to build instances when reading data.
     */
    public Upload(){
    }
    public Upload(int type , int firebasetopictype){
        this.type=type;
        this.firebasetopictype=firebasetopictype;
    }
    public Upload(int type) {
        this.type=type;
    }
    public Upload(int type, int firebasetopictype, String title, String a1, String a2, String mImageUrl, String mImageUrl1, String uploadId){
        this.type=type;
        this.firebasetopictype=firebasetopictype;
        this.title=title;
        this.a1=a1;
        this.a2=a2;
        this.mImageUrl=mImageUrl;
        this.mImageUrl1=mImageUrl1;
        this.uploadId=uploadId;

    }
    public Upload(int type, int firebasetopictype, String title, String op1, String op2, String op3, String op4, String opans, String explanation, String mImageUrl, String mImageUrl1, String uploadId) {
        this.type=type;
        this.firebasetopictype=firebasetopictype;
        this.op1=op1;
        this.op2=op2;
        this.op3=op3;
        this.op4=op4;
        this.opans=opans;
        this.explanation=explanation;
        this.title=title;
        this.mImageUrl=mImageUrl;
        this.mImageUrl1=mImageUrl1;
        this.uploadId=uploadId;
    }

    /**
     * Constructors that take no type leave it at 0, which equals TEXT_TYPE.
     */
    public Upload(int firebasetopictype, String title, String a1, String a2, String mImageUrl) {
        this.firebasetopictype=firebasetopictype;
        this.title=title;
        this.a1=a1;
        this.a2=a2;
        this.mImageUrl=mImageUrl;
    }
    public Upload(int firebasetopictype, String title, String a1, String a2, String mImageUrl, String mImageUrl1, String uploadId) {
        this.firebasetopictype=firebasetopictype;
        this.title=title;
        this.a1=a1;
        this.a2=a2;
        this.mImageUrl=mImageUrl;
        this.mImageUrl1=mImageUrl1;
        this.uploadId=uploadId;
    }

    public Upload(int firebasetopictype, String title, String op1, String op2, String op3, String op4, String opans, String explanation, String mImageUrl, String mImageUrl1, String uploadId) {
        this.firebasetopictype=firebasetopictype;
        this.op1=op1;
        this.op2=op2;
        this.op3=op3;
        this.op4=op4;
        this.opans=opans;
        this.explanation=explanation;
        this.title=title;
        this.mImageUrl=mImageUrl;
        this.mImageUrl1=mImageUrl1;
        this.uploadId=uploadId;
    }
    /**
     * Takes title before the topic type, and stores the image in mImageUrl1, not mImageUrl.
     */
    public Upload(String title, int firebasetopictype, String a1, String a2, String mImageUrl1) {
        this.firebasetopictype=firebasetopictype;
        this.title=title;
        this.a1=a1;
        this.a2=a2;
        this.mImageUrl1=mImageUrl1;

    }
    /**
     * A blank or whitespace-only name becomes "No Name". The id is stored in mImageUrl1, uploadId
     * stays null and type stays 0.
     */
    public Upload(String name , String imageUrl, String id) {
        if (name.trim().equals("")){
            name = "No Name";
        }
        title=name;
        mImageUrl=imageUrl;
        mImageUrl1=id;

    }
}
