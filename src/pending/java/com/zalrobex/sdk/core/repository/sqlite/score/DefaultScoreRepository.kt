/*
 * Writes a user's opinion score onto stored KPI records in the background. getOpinionDataSource
 * maps each OpinionSourceType to a data source. updateScore applies the score to every record tied
 * to a host id across those sources, while updateLastCallScore applies it to the latest phone call
 * record only. Both updates load an entity, change it in memory with updateOpinionScore and then
 * persist it with update.
 */
package com.zalrobex.sdk.core.repository.sqlite.score

import android.content.Context
import com.zalrobex.sdk.core.repository.sqlite.score.datasource.BaseOpinionScoreDataSource
import com.zalrobex.utils.async.doAsync
import com.zalrobex.weplansdk.OpinionScore
import com.zalrobex.weplansdk.OpinionScoreRepository
import com.zalrobex.weplansdk.OpinionSourceType

class DefaultScoreRepository(private val context: Context) {
    /**
     * Eight types, including LatencyHttp itself, share the LatencyHttp source. A new data source
     * object is constructed on every call.
     */
    private fun getOpinionDataSource(type: OpinionSourceType): OpinionScoreRepository? {
        return when (type) {
            OpinionSourceType.LocationGroup -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.LocationCell -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.CellData -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.WebAnalysis -> BaseOpinionScoreDataSource.Web(context)
            OpinionSourceType.Video -> BaseOpinionScoreDataSource.Video(context)
            OpinionSourceType.ScanWifi -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.Indoor -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.SpeedTest -> BaseOpinionScoreDataSource.SpeedTest(context)
            OpinionSourceType.TraceRoute -> BaseOpinionScoreDataSource.TraceRoute(context)
            OpinionSourceType.LatencyHttp -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.Youtube -> BaseOpinionScoreDataSource.Youtube(context)
            OpinionSourceType.GlobalThrouhput -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.PhoneCall -> BaseOpinionScoreDataSource.LatencyHttp(context)
            OpinionSourceType.Ping -> BaseOpinionScoreDataSource.Ping(context)
        }
    }
    
    fun updateLastCallScore(event: OpinionScore) {
        doAsync {
            val dataSource = BaseOpinionScoreDataSource.PhoneCall(context)
            // With no stored call record there is nothing to score, so the task ends without
            // writing.
            val entity = dataSource.getLast() ?: return@doAsync
            
            entity.updateOpinionScore(event)
            dataSource.update(entity)
        }
    }
    
    fun updateScore(hostId: String, event: OpinionScore) {
        doAsync {
            // Because eight types share the LatencyHttp source, a record found there is looked up
            // and updated with the same score once per such type.
            OpinionSourceType.values().forEach { opinionSourceType ->
                val dataSource = this@DefaultScoreRepository.getOpinionDataSource(opinionSourceType) ?: return@forEach
                // Sources with no record for this host are skipped, and the loop moves on to the
                // next type.
                val entity = dataSource.getByHostId(hostId) ?: return@forEach
                
                entity.updateOpinionScore(event)
                dataSource.update(entity)
            }
        }
    }
}
