/*
 * Integer action codes that name each server request. A caller passes one as the action argument
 * of getData, and the same code comes back in onSuccess or onFailed, so one view can tell which
 * request finished. Codes fall in two bands, 1 to 15 and 101 to 158, and within them each value is
 * used once. Declaration order does not follow numeric order: the codes 134 to 138 sit above 101,
 * and 140 sits above 139. Check the whole class before picking a new value.
 */
package www.bjabhb.com.frame;

/**
 * 接口请求
 */
public class ApiConfig {

    /**
     * Codes 1 to 15 form the low band, and nothing here uses 16 to 100, so 16 is the next free low
     * code.
     */
    public final static int GET_PERSON_RANKING_RESULT_TEST = 1; //个人首页排名数据
    public final static int GET_PERSON_WANSHANXINXI_IMG_TEST = 2; //完善信息上传的图片
    public final static int GET_PERSON_PHOTO_RESULT_TEST = 3; //个人中心更换头像
    public final static int GET_WANSHAN_CHENGBAO_RESULT_TEST = 4; //完善承保
    public final static int GET_FABAO_XIAONA_NO_RESULT_TEST = 5; //获取销纳数量
    public final static int GET_MAIN_JIEBAO_ITEMLIST_RESULT_TEST = 6; //获取接保工单
    public final static int GET_MAIN_JIEBAO_RESULT_TEST = 7; //获取接保详情
    public final static int GET_ORDER_SHANGBAN_SHANGCHE_TEST = 8; //获取当前所有销纳
    public final static int GET_ORDER_SHANGBAN_SHANGCHE_UPCARNUMBER_TEST = 9; //上传车牌号
    public final static int GET_UPDATAPAW_TEST = 10; //个人密码更改
    public final static int GET_FORGET_PAW_TEST = 11; //忘记密码上传
    public final static int GET_MAIN_ZIXUN_TEST = 12; //获取资讯
    public final static int GET_MAIN_LIUYAN_GUANZHU_TEST = 13; //添加关注
    public final static int GET_MAIN_LIUYAN_QUXIAOGUANZHU_TEST = 14; //取消关注
    public final static int GET_REGISTER_FUWU_YINSI_TEST = 15; //获取注册服务协议

    /**
     * These five codes, 134 to 138, are declared ahead of the block starting at 101 yet numbered
     * after its last code 133, so they continue that sequence.
     */
    public final static int GET_BAIDU_OCR_TOKEN = 134; //百度ocr
    public final static int POST_BAIDU_OCR_CADID_FORNT = 135; //百度ocr
    public final static int POST_BAIDU_OCR_CADID_BACK = 136; //百度ocr
    public final static int POST_BAIDU_OCR_BUSINESS_LICENSE = 137; //百度ocr
    public final static int POST_BAIDU_OCR_DRIVER_LICENSE = 138; //百度ocr

    /**
     * 雇主接口
     */
    public final static int POST_MY_CHNEGYUAN_ADD = 101; //成员添加
    public final static int POST_MY_CHNEGYUAN_SELECT = 102; //成员查询
    public final static int POST_MY_CHNEGYUAN_DEL = 103; //成员删除
    public final static int POST_MY_XIANCHANG_CHNEGYUAN_ADD = 104; //现场成员添加
    public final static int POST_MY_XIANCHANG_CHNEGYUAN_SELECT = 105; //现场成员查询
    public final static int POST_MY_XIANCHANG_CHNEGYUAN_DEL = 106; //现场成员删除
    public final static int POST_MY_DRIVER_ADD = 107; //司机添加
    public final static int POST_MY_DRIVER_SELECT = 108; //司机查找
    public final static int POST_MY_DRIVER_DEL = 109; //司机删除
    public final static int POST_MY_SHEBEI_ADD = 110; //设备上传
    public final static int POST_MY_SHEBEI_SELECT = 111; //设备查找
    public final static int POST_MY_SHEBEI_DEL = 112; //设备删除
    public final static int POST_MY_SHEBEI_ADD_PIC = 113; //设备图片添加
    public final static int POST_MY_CAR_ADD = 114; //车辆添加
    public final static int POST_MY_CAR_SELECT = 115; //车辆查找
    public final static int POST_MY_CAR_DEL = 116; //车辆删除
    public final static int POST_MY_XIAONA_ADD = 117; //销纳添加
    public final static int POST_MY_XIAONA_SELECT = 118; //销纳查找
    public final static int POST_MY_XIAONA_DEL = 119; //销纳删除
    public final static int POST_SEND_ORDER = 120; //发布工单
    public final static int POST_ORDER_LIST = 121; //工单列表
    public final static int POST_ORDER_MSG = 122; //工单信息
    public final static int POST_ORDER_STATUS = 123; //工单状态修改（老板履约）
    public final static int POST_ORDER_MSG_LIST = 124; //工单工地成员确认列表
    public final static int POST_ORDER_MSG_DRIVER_LIST = 125; //工单配车列表
    public final static int POST_ORDER_MSG_WORKER_COMMIT = 126; //提交灯语
    public final static int POST_ORDER_CAR_TEACH = 127; //教导装车
    public final static int POST_ORDER_CAR_ZHUANGCHE_TAKE = 128; //装车录像
    public final static int POST_ORDER_CAR_XIECHE_TEACH = 129; //教导卸纳
    public final static int POST_ORDER_CAR_XIECHE_TAKE = 130; //卸车录像
    public final static int POST_ORDER_CAR_LOCATION_UP = 131; //上传位置
    public final static int POST_ORDER_CAR_ZHUANGCHE_TAKE_PIC = 132; //装车签收
    /**
     * 133 closes the block that starts at 101 with no gaps, and numbering resumes at 134 in the
     * group declared above.
     */
    public final static int POST_ORDER_CAR_XIECHE_TAKE_PIC = 133; //销纳签收

    /**
     * 司机接口
     */
    public final static int POST_CHECK_USER = 140; //证件核验
    /**
     * 139 is declared after 140 but precedes it numerically, so this block still spans 139 to 147
     * with no gaps.
     */
    public final static int POST_CHECK_USER_LIST = 139; //核验列表
    public final static int POST_ORDER_FINISH_LIST = 141; //订单完成列表
    public final static int POST_ORDER_FINISH_LIST_MSG_LIST = 142; //确认列表
    public final static int POST_REPORT_TEXT = 143; //举报内容
    public final static int POST_REPORT_PIC = 144; //上传图片
    public final static int POST_REPORT_LIST = 145; //举报列表
    public final static int POST_REPORT_LIST_MSG = 146; //举报列表信息
    public final static int POST_REPORT_LIST_MSG_DEL = 147; //删除举报信息


    /**
     * 148 and 149 follow straight on from the block above, which ends at 147.
     */
    public final static int POST_TRANSPOST = 148; //transPort()
    public final static int POST_CHECK_VERSION = 149; //版本更新


    /**
     * Codes 150 to 158 end the sequence, and 158 is the highest value in the class, so 159 is the
     * next free code above every band.
     */
    public final static int DOENLOAD = 150;
    public final static int NOW_WORKER = 151;
    public final static int SAVE_MAX = 152;
    public final static int GETH5 = 153;
    public final static int GETH5SHIGONG = 154;
    public final static int GETH5XIAONA = 155;
    public final static int GETH5_XIAONA = 156;
    public final static int GET_ZCSMSJ = 157;
    public final static int GET_ZCPZ = 158;

}
