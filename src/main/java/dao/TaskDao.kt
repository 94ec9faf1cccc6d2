/*
 * Room data access for download_task_block rows tied to a task by taskId. Inserting returns the
 * new row id; blocks can be listed per task, or deleted singly or all together for a task.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sensetime.aid.library.download.model.DownloadTaskBlockBean

@Dao
interface TaskDao {
    @Insert
    fun insertBlock(block: DownloadTaskBlockBean): Long

    @Query("SELECT * FROM download_task_block WHERE taskId = :taskId")
    fun queryBlocks(taskId: Long): List<DownloadTaskBlockBean>

    @Query("DELETE FROM download_task_block WHERE id = :blockId")
    fun deleteBlock(blockId: Long)

    @Query("DELETE FROM download_task_block WHERE taskId = :taskId")
    fun deleteBlocksOf(taskId: Long)
}
