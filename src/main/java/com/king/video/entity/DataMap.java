/*
 * Result wrapper returned by every getData in the API classes. succ sets state true, status 0 and
 * the payload. The fail factories carry a message and a status code, defaulting to -99; the
 * three-argument one takes state and payload from its caller.
 */
package com.king.video.entity;

public class DataMap {
    public boolean state;
    public Object mapObj;
    public String err;
    public int status;

    public DataMap(boolean state,Object mapObj,String err,int status) {
        this.state=state;
        this.mapObj=mapObj;
        this.err=err;
        this.status=status;
    }

    public static DataMap succ(Object obj){
        return new DataMap(true,obj,null,0);
    }

    public static DataMap fail(String msg){
        return new DataMap(false,null,msg,-99);
    }

    public static DataMap fail(String msg,int status){
        return new DataMap(false,null,msg,status);
    }

    public static DataMap fail(boolean status,Object mapObj,String msg){
        return new DataMap(status,mapObj,msg,-99);
    }

    @Override
    public String toString() {
        // status is left out of this text.
        return "DataMap{" +
                "state=" + state +
                ", mapObj=" + mapObj +
                ", err='" + err + '\'' +
                '}';
    }
}
