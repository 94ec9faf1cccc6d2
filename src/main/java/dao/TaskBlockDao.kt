/*
 * Room data access for download_task rows. Inserting returns the new row id, and queryTasks is a
 * Flow that emits the whole table again after it changes. A task can be looked up by URL or
 * deleted by id, and one method updates a block entity.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sensetime.aid.library.download.model.DownloadTaskBean
import com.sensetime.aid.library.download.model.DownloadTaskBlockBean
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskBlockDao {
    @Insert
    fun insertTask(task: DownloadTaskBean): Long

    @Query("SELECT * FROM download_task")
    fun queryTasks(): Flow<List<DownloadTaskBean>>

    /**
     * Returns null when no row has this URL; if several do, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM download_task WHERE url = :url LIMIT 1")
    fun queryByUrl(url: String): DownloadTaskBean?

    @Query("DELETE FROM download_task WHERE id = :taskId")
    fun deleteTask(taskId: Long)

    @Update
    fun update(block: DownloadTaskBlockBean)
}
