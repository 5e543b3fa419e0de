/*
 * Holds the numeric codes the app shares across its layers: request-type codes in the nested
 * RequestType interface, function codes, role and organisation-type codes with their single-bit
 * flags, category flags for equipment, vehicles, waste and disposal, order-progress bits, and two
 * permission tables. The tables tie these together. user_authority holds one long mask per
 * function code. unit_authority is built by OR-ing private per-organisation bits, each made by
 * shifting 1L by a GET_QY_* code. Both arrays are public, static and non-final, so they are shared
 * mutable state that any caller can change at run time.
 */
package www.bjabhb.com.frame;

/**
 * Serves only as a holder of static members; with no constructor declared, Java supplies a public
 * no-argument one, so instances can be made but carry no state.
 */
public class TypeConfig {
	/**
	 * Fields of an interface are implicitly public, static and final, so the modifiers written
	 * below add nothing. The codes are long, and an int compared against them is widened
	 * automatically.
	 */
	public interface RequestType {
		/**
		 * The car group runs add 22, select 23, delete 24. The member (6, 7, 8), on-site member
		 * (9, 10, 11), driver (12, 13, 14), equipment (19, 20, 21) and XIAONA (25, 26, 27) groups
		 * below follow the same pattern of three consecutive codes with select in the middle.
		 */
		public static final long CAR_MANAGER_ADD = 22;
		public static final long CAR_MANAGER_DEL = 24;
		public static final long CAR_MANAGER_SELECT = 23;

		/**
		 * Hex and decimal literals are mixed here, so source order is not numeric order: 0x22 is
		 * 34, 0x1a is 26, 0x1d is 29, 0x20 is 32 and 0x11 is 17.
		 */
		public static final long ORDER_JIEBAO_LIST = 0x22;
		public static final long ORDER_LIST_XIAONA = 0x1a;
		public static final long ORDER_LIST = 0x1d;
		public static final long XIAONA_LIST = 0x20;
		public static final long USER_PHOTO = 0x11;
		public static final long MEMBER_MANAGER_ADD = 6;
		public static final long MEMBER_MANAGER_DEL = 8;
		public static final long MEMBER_MANAGER_SELECT = 7;
		public static final long DRIVER_MANAGER_ADD = 12;
		public static final long DRIVER_MANAGER_DEL = 14;
		public static final long DRIVER_MANAGER_SELECT = 13;
		public static final long SHEBEI_MANAGER_ADD = 19;
		public static final long SHEBEI_MANAGER_DEL = 21;
		public static final long SHEBEI_MANAGER_SELECT = 20;
		public static final long XIANCHANG_MEMBER_MANAGER_ADD = 9;
		public static final long XIANCHANG_MEMBER_MANAGER_DEL = 11;
		public static final long XIANCHANG_MEMBER_MANAGER_SELECT = 10;
		public static final long XIAONA_MANAGER_ADD = 25;
		public static final long XIAONA_MANAGER_DEL = 27;
		public static final long XIAONA_MANAGER_SELECT = 26;
		public static final long SEND_ORDER = 28;

		public static final long ORDER_MSG = 36;
		public static final long ORDER_MSG_JIEBAO_STATUS = 39;
		public static final long ORDER_MSG_JIEBAO_LIST = 40;

		public static final long ORDER_MSG_STATUS = 38;
		/**
		 * The SHIGONG worker codes 43 to 46 run list, select, select-list, cancel. The XIAONA
		 * worker run follows as 47 to 50, with its list code declared further down as 47. The
		 * TRANS run then takes 51 to 54 in the same order.
		 */
		public static final long ORDER_MSG_SHIGONG_WORKER_LIST = 43;
		public static final long ORDER_MSG_SHIGONG_WORKER_SELECT = 44;
		public static final long ORDER_MSG_SHIGONG_WORKER_SELECT_LIST = 45;
		public static final long ORDER_MSG_SHIGONG_WORKER_CANCEL = 46;

		public static final long ORDER_MSG_XIAONA_WORKER_SELECT = 48;
		public static final long ORDER_MSG_XIAONA_WORKER_SELECT_LIST = 49;
		public static final long ORDER_MSG_XIAONA_WORKER_CANCEL = 50;
		public static final long ORDER_MSG_TRANS_LIST = 51;
		public static final long ORDER_MSG_TRANS_SELECT = 52;
		public static final long ORDER_MSG_TRANS_SELECT_LIST = 53;
		public static final long ORDER_MSG_TRANS_CANCEL = 54;

		public static final long ORDER_MSG_XIAONA_WORKER_LIST = 47;

		/**
		 * 0x25 is 37, which fills the gap between ORDER_MSG at 36 and ORDER_MSG_STATUS at 38.
		 */
		public static final long ORDER_JIEBAO_MSG = 0x25;

		/**
		 * 0x5e is 94, well above the neighbouring decimal codes.
		 */
		public static final long ORDER_MSG_FABAOLIST = 0x5e;

		public static final long ORDER_LIST_XIAONA_MSG = 42;

		public static final long ORDER_LIST_MY_FABAO = 55;
		public static final long ORDER_LIST_MY_JIEBAO = 56;
		public static final long ORDER_LIST_MY_XIAONA = 57;
		public static final long ORDER_LIST_MY_SHIGONGJIEBAO = 63;
		public static final long TRANSPORT_LICENSE = 57;
		/**
		 * ZHUANGCHE and XIECHE each get a TAKE code (58, 59) and a SCAN code (60, 61), followed by
		 * the location upload at 62.
		 */
		public static final long ORDER_TRANS_ZHUANGCHE_TAKE = 58;
		public static final long ORDER_TRANS_XIECHE_TAKE = 59;
		public static final long ORDER_TRANS_ZHUANGCHE_SCAN = 60;
		public static final long ORDER_TRANS_XIECHE_SCAN = 61;
		public static final long ORDER_TRANS_LOCATION_UP = 62;
		public static final long Check_User_List = 64;
		public static final long Check_Check = 66;
		public static final long ORDER_FINISH_LIST = 69;
		public static final long ORDER_FINISH_LIST_MSG_LIST = 70;
		/**
		 * Report codes run consecutively from upload 71 through list 72 and message 73 to message
		 * delete 74.
		 */
		public static final long UP_REPORT = 71;
		public static final long REPORT_LIST = 72;
		public static final long REPORT_LIST_MSG = 73;
		public static final long REPORT_LIST_MSG_DEL = 74;
		public static final long NOW_WORKER = 97;
		public static final long REPORT_TRANSPORT_LIST = 87;
		public static final long CHECK_VERSION = 88;
		/**
		 * MESSAGE_LIST is 111 and the H5, ZCPZ and ZCSMSI codes take 113 to 116, leaving 112
		 * unassigned in this interface.
		 */
		public static final long MESSAGE_LIST = 111;
		public static final long MESSAGE_H5_SHIGONG = 113;
		public static final long MESSAGE_H5_XIAONA = 114;
		public static final long MESSAGE_ZCPZ = 115;
		public static final long MESSAGE_ZCSMSI = 116;
	}

	// ============================== 命令类型 ==============================

	public static final int FUNC_FABAO = 1;
	/**
	 * Together with FUNC_FABAO above, these run from 1 to 40 with no gaps. user_authority has 41
	 * entries, so each of these codes is a valid index into it, and entry 0 belongs to no
	 * function.
	 */
	public static final int FUNC_JIEBAO = 2;
	public static final int FUNC_DINGDAN = 3;
	public static final int FUNC_ME = 4;
	public static final int FUNC_HANGYEZHENGCE = 5;
	public static final int FUNC_HANGYEZIXUN = 6;
	public static final int FUNC_WOYAOJUBAO = 7;
	public static final int FUNC_XIAOXITISHI = 8;
	public static final int FUNC_ORDER_SHISHI_LIST = 9;
	public static final int FUNC_ORDER_YUNSHUSHISHI = 10;
	public static final int FUNC_ORDER_SHIGONGSHISHI = 11;
	public static final int FUNC_ORDER_XIAONASHISHI = 12;
	public static final int FUNC_ORDER_WANCHENG_LIST = 13;
	public static final int FUNC_JIEBAO_LIST = 14;
	public static final int FUNC_ORDER_XIANGXISHIGONG = 15;
	public static final int FUNC_ORDER_XIANGXIYUNSHU = 16;
	public static final int FUNC_ORDER_XIANGXIXIAONA = 17;
	public static final int FUNC_ORDER_ZHONGZHI_WANCHENG = 18;
	public static final int FUNC_LOGIN_REGISTER = 19;
	public static final int FUNC_WANSHANXINXI = 20;
	public static final int FUNC_XIUGAIMIMA = 21;
	public static final int FUNC_CHENGYUANGUANLI = 22;
	public static final int FUNC_SIJIGUANLI = 23;
	public static final int FUNC_SHEBEIGUANLI = 24;
	public static final int FUNC_CHELIANGGUANLI = 25;
	public static final int FUNC_XIAONACHANGSUOGUANLI = 26;
	public static final int FUNC_XIANCHANGGONGZUORENYUANGUANLI = 27;
	public static final int FUNC_JUBAOXINXIGUANLI = 28;
	public static final int FUNC_JIARUYUNSHUDANWEI = 29;
	public static final int FUNC_TUICHUYUNSHUDANWEI = 30;
	public static final int FUNC_DANWEITONGYONG = 31;
	public static final int FUNC_DANWEIYEZHU = 32;
	public static final int FUNC_SHIGONGZONGCHENGBAO = 33;
	public static final int FUNC_SHIGONGZHUANYEFENBAO = 34;
	public static final int FUNC_DANWEIYUNSHU = 35;
	public static final int FUNC_DANWEIXIAONA = 36;
	public static final int FUNC_YONGYOUSHEBEICHELIANGZIRANREN = 37;
	public static final int FUNC_QITA = 38;
	public static final int FUNC_CHECKUSER = 39;
	public static final int FUNC_ZHATUCHANPINGUANLI = 40;

	/**
	 * Its value 5 sits between GET_YW_XIAONA_TEST (4) and GET_YW_JIANDU_TEST (6), and it is also a
	 * valid index into the seven-entry unit_authority.
	 */
	public static final int GET_YE_JAINDU_TEST = 5;

	/**
	 * All twenty GET_QX_* constants hold 0, so comparing a value against any of them gives the
	 * same result.
	 */
	public static final int GET_QX_CHELIANGGUANLI_TEST = 0;
	public static final int GET_QX_DINGDANGUANLI_TEST = 0;
	public static final int GET_QX_FABAO_TEST = 0;
	public static final int GET_QX_GUANLIRENYUANGUANLI_TEST = 0;
	public static final int GET_QX_JIEBAO_TEST = 0;
	public static final int GET_QX_JUBAO_TEST = 0;
	public static final int GET_QX_SHEBEIGUANLI_TEST = 0;
	public static final int GET_QX_SHIGONGERWEIMA_TEST = 0;
	public static final int GET_QX_SIJIGUANLI_TEST = 0;
	public static final int GET_QX_WEIZHICAIJI_TEST = 0;
	public static final int GET_QX_XIANCHANGGONGZUORENGUANGUANLI_TEST = 0;
	public static final int GET_QX_XIAONACHANGSUOGUANLI_TEST = 0;
	public static final int GET_QX_XIAONAERWEIMA_TEST = 0;
	public static final int GET_QX_XIECHEPAIZHAO_TEST = 0;
	public static final int GET_QX_YOUKE_TEST = 0;
	public static final int GET_QX_YUNSHUERWEIMA_TEST = 0;
	public static final int GET_QX_YUNSHUSIJISHANGCHE_TEST = 0;
	public static final int GET_QX_YUNSHUSIJIXIACHE_TEST = 0;
	public static final int GET_QX_ZHATULIUXIANGJIANDU_TEST = 0;
	public static final int GET_QX_ZHUANGCHEPAIZHAO_TEST = 0;

	// ============================== 角色类型 ==============================

	public static final int GET_YW_YEZHU_TEST = 1;
	/**
	 * With GET_YW_YEZHU_TEST these take the values 1, 2, 3, 4 and 6; the value 5 is held by
	 * GET_YE_JAINDU_TEST above.
	 */
	public static final int GET_YW_SHIGONG_TEST = 2;
	public static final int GET_YW_YUNSHU_TEST = 3;
	public static final int GET_YW_XIAONA_TEST = 4;
	public static final int GET_YW_JIANDU_TEST = 6;

	/**
	 * GET_YH_* codes run from 0 to 29 without gaps, one plain number per user type; the _AD flags
	 * below turn them into bits.
	 */
	public static final int GET_YH_YOUKE_TEST = 0;
	public static final int GET_YH_PINGTAIFUZEREN_TEST = 1;
	public static final int GET_YH_PINGTAIGUANLIRENYUAN_TEST = 2;
	public static final int GET_YH_ZHENGFUZHINENGFUZEREN_TEST = 3;
	public static final int GET_YH_ZHENGFUZHINENGGUANLIREN_TEST = 4;
	public static final int GET_YH_XINWENMEITIFUZEREN_TEST = 5;
	public static final int GET_YH_XINWENMEITIJIZHE_TEST = 6;
	public static final int GET_YH_JIANSHEDANWEIFUZEREN_TEST = 7;
	public static final int GET_YH_JIANSHEDANWEIGUANLIREN_TEST = 8;
	public static final int GET_YH_CHAICHUDANWEIFUZEREN_TEST = 9;
	public static final int GET_YH_CHAICHUDANWEIGUANLIREN_TEST = 10;
	public static final int GET_YH_ZHUANGXIUDANWEIFUZEREN_TEST = 11;
	public static final int GET_YH_ZHUANGXIUDANWEIGUANLIREN_TEST = 12;
	public static final int GET_YH_SHIGONGZONGCHENGBAOFUZEREN_TEST = 13;
	public static final int GET_YH_SHIGONGZONGCHENGBAOGUANLIREN_TEST = 14;
	public static final int GET_YH_SHIGONGZONGCHENGBAOXIANCHANGGONGZUO_TEST = 15;
	public static final int GET_YH_SHIGONGZHUANYEFENBAOFUZEREN_TEST = 16;
	public static final int GET_YH_SHIGONGZHUANYEFENBAOGUANLIREN_TEST = 17;
	public static final int GET_YH_SHIGONGZHUANYEFENBAOXIANCHENGGONGZUO_TEST = 18;
	public static final int GET_YH_YUNSHUDANWEIFUZEREN_TEST = 19;
	public static final int GET_YH_YUNSHUDANWEIGUANLIREN_TEST = 20;
	public static final int GET_YH_YUNSHUDANWEISIJI_TEST = 21;
	public static final int GET_YH_XIAONADANWEIFUZEREN_TEST = 22;
	public static final int GET_YH_XIAONADANWEIGUANLIREN_TEST = 23;
	public static final int GET_YH_XIAONADANWEIXIANCHANGGONGZUO_TEST = 24;
	public static final int GET_YH_YONGYOUSHIGONGJIXIE_TEST = 25;
	public static final int GET_YH_YONGYOUYUNSHUCHELIANG_TEST = 26;
	public static final int GET_YH_ZHIYUANZHE_TEST = 27;
	public static final int GET_YH_SHEHUIQUNZHONG_TEST = 28;
	public static final int GET_YH_QITA_TEST = 29;

	/**
	 * Each _AD flag equals 1 shifted left by the matching GET_YH_* code.
	 * GET_YH_PINGTAIFUZEREN_TEST is 1, so its flag is 1 << 1 = 2; GET_YH_QITA_TEST is 29, giving 1
	 * << 29 = 536870912. Code 0 (GET_YH_YOUKE_TEST) has no flag, so bit 0 stays free. Flags can be
	 * OR-ed into one mask and tested with a bitwise AND, the form the user_authority entries take.
	 */
	public static final int GET_YH_PINGTAIFUZEREN_TEST_AD = 2;
	public static final int GET_YH_PINGTAIGUANLIRENYUAN_TEST_AD = 4;
	public static final int GET_YH_ZHENGFUZHINENGFUZEREN_TEST_AD = 8;
	public static final int GET_YH_ZHENGFUZHINENGGUANLIREN_TEST_AD = 16;
	public static final int GET_YH_XINWENMEITIFUZEREN_TEST_AD = 32;
	public static final int GET_YH_XINWENMEITIJIZHE_TEST_AD = 64;
	public static final int GET_YH_JIANSHEDANWEIFUZEREN_TEST_AD = 128;
	public static final int GET_YH_JIANSHEDANWEIGUANLIREN_TEST_AD = 256;
	public static final int GET_YH_CHAICHUDANWEIFUZEREN_TEST_AD = 512;
	public static final int GET_YH_CHAICHUDANWEIGUANLIREN_TEST_AD = 1024;
	public static final int GET_YH_ZHUANGXIUDANWEIFUZEREN_TEST_AD = 2048;
	public static final int GET_YH_ZHUANGXIUDANWEIGUANLIREN_TEST_AD = 4096;
	public static final int GET_YH_SHIGONGZONGCHENGBAOFUZEREN_TEST_AD = 8192;
	public static final int GET_YH_SHIGONGZONGCHENGBAOGUANLIREN_TEST_AD = 16384;
	public static final int GET_YH_SHIGONGZONGCHENGBAOXIANCHANGGONGZUO_TEST_AD = 32768;
	public static final int GET_YH_SHIGONGZHUANYEFENBAOFUZEREN_TEST_AD = 65536;
	public static final int GET_YH_SHIGONGZHUANYEFENBAOGUANLIREN_TEST_AD = 131072;
	public static final int GET_YH_SHIGONGZHUANYEFENBAOXIANCHENGGONGZUO_TEST_AD = 262144;
	public static final int GET_YH_YUNSHUDANWEIFUZEREN_TEST_AD = 524288;
	public static final int GET_YH_YUNSHUDANWEIGUANLIREN_TEST_AD = 1048576;
	public static final int GET_YH_YUNSHUDANWEISIJI_TEST_AD = 2097152;
	public static final int GET_YH_XIAONADANWEIFUZEREN_TEST_AD = 4194304;
	public static final int GET_YH_XIAONADANWEIGUANLIREN_TEST_AD = 8388608;
	public static final int GET_YH_XIAONADANWEIXIANCHANGGONGZUO_TEST_AD = 16777216;
	public static final int GET_YH_YONGYOUSHIGONGJIXIE_TEST_AD = 33554432;
	public static final int GET_YH_YONGYOUYUNSHUCHELIANG_TEST_AD = 67108864;
	public static final int GET_YH_ZHIYUANZHE_TEST_AD = 134217728;
	public static final int GET_YH_SHEHUIQUNZHONG_TEST_AD = 268435456;
	public static final int GET_YH_QITA_TEST_AD = 536870912;
	/**
	 * Bit 30 has no plain GET_YH_* code beside it. 1 << 30 = 1073741824 is the highest single bit
	 * an int can hold and stay positive, since 1 << 31 would be Integer.MIN_VALUE.
	 */
	public static final int GET_YH_GONGCHENGJIXIEZIRANREN = 1073741824;

	/**
	 * GET_QY_* codes 1 to 16 (0x1 to 0x10) are plain type numbers, not flags. They are used as bit
	 * positions in the GET_UNIT_* masks below.
	 */
	public static final long GET_QY_ZHENGFUZHINENGBUMEN_TEST = 0x1;
	public static final long GET_QY_XINWENMEITI_TEST = 0x2;
	public static final long GET_QY_JIANSHEDANWEI_TEST = 0x3;
	public static final long GET_QY_CHAICHUDANWEI_TEST = 0x4;
	public static final long GET_QY_ZHUANGXIUDANWEI_TEST = 0x5;
	public static final long GET_QY_SHIGONGZONGCHENGBAO_TEST = 0x6;
	public static final long GET_QY_SHIGONGZHUANYEFENBAO_TEST = 0x7;
	public static final long GET_QY_YUNSHUDANWEI_TEST = 0x8;
	public static final long GET_QY_XIAONADANWEI_TEST = 0x9;
	public static final long GET_QY_YONGYOUJIXIEZIRANREN_TEST = 0xa;
	public static final long GET_QY_YONGYOUCHELIANGZIRANREN_TEST = 0xb;
	public static final long GET_QY_ZHIYUANZHE_TEST = 0xc;
	public static final long GET_QY_SHEHUIQUNZHONG_TEST = 0xd;
	public static final long GET_QY_PINGTAI_TEST = 0xe;
	public static final long GET_QY_QITA_TEST = 0xf;
	public static final long GET_QY_GONGCHENGJIXIE = 0x10;

	/**
	 * The shift uses the long 1L, so positions up to 63 stay valid. Codes 1 to 16 fill bits 1 to
	 * 16, and bit 0 is never set. For example, GET_UNIT_JIANSHEDANWEI_TEST is 1L << 3 = 8. These
	 * are private, so callers see them only through unit_authority.
	 */
	private static final long GET_UNIT_ZHENGFUZHINENGBUMEN_TEST = 1L << GET_QY_ZHENGFUZHINENGBUMEN_TEST;
	private static final long GET_UNIT_XINWENMEITI_TEST = 1L << GET_QY_XINWENMEITI_TEST;
	private static final long GET_UNIT_JIANSHEDANWEI_TEST = 1L << GET_QY_JIANSHEDANWEI_TEST;
	private static final long GET_UNIT_CHAICHUDANWEI_TEST = 1L << GET_QY_CHAICHUDANWEI_TEST;
	private static final long GET_UNIT_ZHUANGXIUDANWEI_TEST = 1L << GET_QY_ZHUANGXIUDANWEI_TEST;
	private static final long GET_UNIT_SHIGONGZONGCHENGBAO_TEST = 1L << GET_QY_SHIGONGZONGCHENGBAO_TEST;
	private static final long GET_UNIT_SHIGONGZHUANYEFENBAO_TEST = 1L << GET_QY_SHIGONGZHUANYEFENBAO_TEST;
	private static final long GET_UNIT_YUNSHUDANWEI_TEST = 1L << GET_QY_YUNSHUDANWEI_TEST;
	private static final long GET_UNIT_XIAONADANWEI_TEST = 1L << GET_QY_XIAONADANWEI_TEST;
	private static final long GET_UNIT_YONGYOUJIXIEZIRANREN_TEST = 1L << GET_QY_YONGYOUJIXIEZIRANREN_TEST;
	private static final long GET_UNIT_YONGYOUCHELIANGZIRANREN_TEST = 1L << GET_QY_YONGYOUCHELIANGZIRANREN_TEST;
	private static final long GET_UNIT_ZHIYUANZHE_TEST = 1L << GET_QY_ZHIYUANZHE_TEST;
	private static final long GET_UNIT_SHEHUIQUNZHONG_TEST = 1L << GET_QY_SHEHUIQUNZHONG_TEST;
	private static final long GET_UNIT_PINGTAI_TEST = 1L << GET_QY_PINGTAI_TEST;
	private static final long GET_UNIT_QITA_TEST = 1L << GET_QY_QITA_TEST;
	private static final long GET_UNIT_GONGCHRNGJIXIEZIRANREN = 1L << GET_QY_GONGCHENGJIXIE;

	/**
	 * OTHER is 0 and carries no bit, so a bitwise AND on a combined mask cannot detect it. The
	 * other three are distinct bits 1, 2 and 4 that combine by OR; for example, ZHUANGZAIJI |
	 * TUITUJI is 5.
	 */
	public static final int GET_SGSHEBEI_OTHER = 0;
	public static final int GET_SGSHEBEI_ZHUANGZAIJI_TEST = 1;
	public static final int GET_SGSHEBEI_WATUJI_TEST = 2;
	public static final int GET_SGSHEBEI_TUITUJI_TEST = 4;

	/**
	 * These are three distinct bits, so any set of these vehicle types fits in the values 0 to 7.
	 */
	public static final int GET_YSCAR_TYPE_ONE = 1;
	public static final int GET_YSCAR_TYPE_TWO = 2;
	public static final int GET_YSCAR_TYPE_THREE = 4;

	/**
	 * These are five distinct bits from 1 to 16; all of them OR-ed together give 31.
	 */
	public static final int GET_ZT_TYPE_CHUNZHATU_TEST = 1;
	public static final int GET_ZT_TYPE_KAIZAOTU_TEST = 2;
	public static final int GET_ZT_TYPE_SHASHILIAO_TEST = 4;
	public static final int GET_ZT_TYPE_FEIQIHUNNINGTU_TEST = 8;
	public static final int GET_ZT_TYPE_FEIQIWU_TEST = 16;

	/**
	 * These are eight distinct bits from 1 to 128; all of them OR-ed together give 255, so a full
	 * set fits in the low byte.
	 */
	public static final int GET_XN_XIAONATIANMAICHANG_TEST = 1;
	public static final int GET_XN_YUANLINLVHUA_TEST = 2;
	public static final int GET_XN_TUDIXIUFU_TEST = 4;
	public static final int GET_XN_DAOLUWEIHU_TEST = 8;
	public static final int GET_XN_GONGDIHUITIAN_TEST = 16;
	public static final int GET_XN_ZIYUANCHUZHIZAILIYONG_TEST = 32;
	public static final int GET_XN_WEIKUANGZHILI_TEST = 64;
	public static final int GET_XN_LINSHIFENLEI_TEST = 128;

	/**
	 * These are declared out of numeric order (RECIVER 0x4 follows SG 0x10), but they are eight
	 * distinct bits from 0x1 to 0x80. Together they make 0xFF = 255, and each stage can be set or
	 * tested on its own.
	 */
	public static final int ORDER_PROGRESS_SEND = 0x1;
	public static final int ORDER_PROGRESS_XIAONAXUKE = 0x2;
	public static final int ORDER_PROGRESS_ZTQYXKZ = 0x8;
	public static final int ORDER_PROGRESS_SG = 0x10;
	public static final int ORDER_PROGRESS_RECIVER = 0x4;
	public static final int ORDER_PROGRESS_YS = 0x20;
	public static final int ORDER_PROGRESS_XN = 0x40;
	public static final int ORDER_PROGRESS_JS = 0x80;

	// Bit masks of allowed user roles, indexed by function (FUNC_*)
	public static long[] user_authority = { 0, 14385024, 1176199168, 1207959434,
			-1, -1, -1,
			2147483646, 0, 1188789888, 1142948096, 1107591168, 16777216, 10,
			5996416, 1120100352, 1142448128, 8388608, 1188790144, -1,
			1581853354, 2147483646, 4795034, 1142448128, 1107517440,
			1142448128, 12582912, 12804096, 2147483647, 538968064, 538968064,
			42, 2688, 8192, 65536, 524288, 4194304, 1174405120, 939524096, 6,
			0 };

	/**
	 * Seven entries, indexes 0 to 6, each an OR of GET_UNIT_* bits. Entry 1 is 8 | 16 | 32 = 56.
	 * Entry 2 is 64 | 128 | 1024 | 65536 = 66752. Entry 3 is 64 | 256 | 2048 | 65536 = 67904.
	 * Entry 4 is 1L << 9 = 512, and entry 6 is 1L << 15 = 32768. Entry 0 is 0, so an AND against
	 * it is always zero. The array is public and non-final, so a write to it changes the result
	 * for every reader.
	 */
	public static long[] unit_authority = { 0, GET_UNIT_JIANSHEDANWEI_TEST
			| GET_UNIT_CHAICHUDANWEI_TEST | GET_UNIT_ZHUANGXIUDANWEI_TEST,
			GET_UNIT_SHIGONGZONGCHENGBAO_TEST | GET_UNIT_SHIGONGZHUANYEFENBAO_TEST
					| GET_UNIT_YONGYOUJIXIEZIRANREN_TEST | GET_UNIT_GONGCHRNGJIXIEZIRANREN,
			GET_UNIT_SHIGONGZONGCHENGBAO_TEST | GET_UNIT_YUNSHUDANWEI_TEST
					| GET_UNIT_YONGYOUCHELIANGZIRANREN_TEST | GET_UNIT_GONGCHRNGJIXIEZIRANREN,
			GET_UNIT_XIAONADANWEI_TEST,
			0x00007006,
			GET_UNIT_QITA_TEST };
}
