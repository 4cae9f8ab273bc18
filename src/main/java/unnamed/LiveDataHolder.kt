package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.WalkTimeData

/**
 * 应用内各页面之间的通知（LiveData）：一个页面保存后 post，另一个页面 observe 后刷新。
 * 读的一方和 post 的一方用同一个名字。
 */
object LiveDataHolder {

    /** 饮食记录已添加 / 删除。 */
    @JvmStatic
    val liveData = MutableLiveData<Boolean>()

    /** 饮食全屏页已关闭。 */
    @JvmStatic
    val closeLiveData = MutableLiveData<Boolean>()

    /** 步数目标已保存。 */
    @JvmStatic
    val refreshLiveData = MutableLiveData<Boolean>()

    /** 走路记录（按日期 JSON 分组）已改变。 */
    @JvmStatic
    val walkMapLiveData = MutableLiveData<MutableMap<String, ArrayList<WalkTimeData>>>()
}
