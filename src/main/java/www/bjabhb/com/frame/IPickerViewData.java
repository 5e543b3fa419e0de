package www.bjabhb.com.frame;

/**
 * Implemented by entity classes; getPickerViewText returns the text the picker shows for that
 * item.
 */
public interface IPickerViewData {

    /**
     * 在实体类实现这个接口后返回数据显示字段
     * @return 显示字段
     */
    String getPickerViewText();
}
