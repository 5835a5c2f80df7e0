/*
 * Manages knowledge snapshots on the server by sending one map in slot 0 of a MessageExt and
 * reading positional values from the reply. Every lifecycle call goes to the same history-manager
 * message name, and the TYPE entry taken from KnwlSnpsRequest.TYPE_SNAP tells the calls apart.
 * getSnpsInfos uses a separate info message name. add returns the new snapshot id in its reply.
 * fail, complete, update, deleteSnps and restoreSnps take a snapshot id and send it as
 * KNWL_SNPS_ID. The list form of deleteSnps repeats the single delete once per id.
 */
package com.seldatix.infochatter3.client.module.snps.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.snps.entity.KnwlSnpsRequest;
import com.seldatix.infochatter3.client.module.snps.entity.KnwlSnpsResponse;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CommandKnwlSnps extends BaseCommand {

    /**
     * REPO_ID goes into every request map except the one in notifySnps. TYPE goes into every map
     * sent to REFLECTOR.
     */
    private static final String KEY_REPO_ID = "REPO_ID";
    private static final String KEY_TYPE = "TYPE";

    /**
     * All lifecycle operations share this message name. REFLECTOR_INFO is used only by
     * getSnpsInfos.
     */
    private static final String REFLECTOR = "com.seldatix.infochatter.msg.ExtNetHistoryManager";
    private static final String REFLECTOR_INFO = "com.seldatix.infochatter.msg.ExtNetHistoryInfo";

    public CommandKnwlSnps(Infochatter3Config config) {
        super(config);
    }

    public CommandKnwlSnps(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }


    public KnwlSnpsResponse.DataInfo getSnpsInfos(String repoId) {
        MessageExt message = new MessageExt(1);

        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR_INFO, message);

        // rIdx++ reads the reply slots in order 0 then 1, so swapping the two setter lines would
        // swap the fields.
        int rIdx = 0;
        KnwlSnpsResponse.DataInfo result = new KnwlSnpsResponse.DataInfo();
        result.setKnwlStatJson(response.getString(rIdx++)); //knwlStatjson
        result.setDaEsbJson(response.getString(rIdx++));    //daEsbJson
        return result;
    }

    public KnwlSnpsResponse.StatusInfo add(String repoId, String name, String desc, String userId, String backupDBYn) {
        MessageExt message = new MessageExt(1);

        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        // Only add sends TYPE CREATE. desc defaults to an empty string and backupDBYn to "N",
        // while a null name or userId is stored as a null map value.
        data.put(KEY_TYPE, KnwlSnpsRequest.TYPE_SNAP.CREATE.name());
        data.put("NAME", name);
        data.put("REG_ID", userId);
        data.put("DESCRIPTION", desc == null ? "" : desc);
        data.put("BACKUP_DB", backupDBYn == null ? "N" : backupDBYn);
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR, message);
        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        statusInfo.setStatus(response.getString(0));
        // Slot 1 carries the new snapshot id as an int, which the later calls pass back as
        // KNWL_SNPS_ID.
        statusInfo.setKnwlSnpsId(response.getInt(1));

        return statusInfo;
    }

    public KnwlSnpsResponse.StatusInfo fail(Integer knwlSnpsId, String repoId) {
        MessageExt message = new MessageExt(1);
        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        data.put(KEY_TYPE, KnwlSnpsRequest.TYPE_SNAP.FAIL.name());
        // knwlSnpsId.toString() throws NullPointerException on a null id before any request is
        // sent. The same holds in complete, update, both deleteSnps forms and restoreSnps.
        data.put("KNWL_SNPS_ID", knwlSnpsId.toString());
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR, message);

        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        // FAIL and COMPLETE replies are read only for the status in slot 0, and no job id is taken
        // from them.
        statusInfo.setStatus(response.getString(0));
        return statusInfo;
    }

    public KnwlSnpsResponse.StatusInfo complete(Integer knwlSnpsId, String repoId) {
        MessageExt message = new MessageExt(1);
        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        data.put(KEY_TYPE, KnwlSnpsRequest.TYPE_SNAP.COMPLETE.name());
        data.put("KNWL_SNPS_ID", knwlSnpsId.toString());
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR, message);

        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        statusInfo.setStatus(response.getString(0));
        return statusInfo;
    }

    public KnwlSnpsResponse.StatusInfo update(Integer knwlSnpsId, String fileStorId, String repoId, String backupDBYn) {
        MessageExt message = new MessageExt(1);
        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        // TYPE SNAPSHOT. Unlike fail and complete, the reply also carries a long job id in slot 1
        // after the status.
        data.put(KEY_TYPE, KnwlSnpsRequest.TYPE_SNAP.SNAPSHOT.name());
        data.put("KNWL_SNPS_ID", knwlSnpsId.toString());
        data.put("FILE_STOR_ID", fileStorId);
        data.put("BACKUP_DB", backupDBYn == null ? "N" : backupDBYn);
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR, message);

        int rIdx = 0;
        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        statusInfo.setStatus(response.getString(rIdx++));
        statusInfo.setJobId(response.getLong(rIdx++));
        log.debug("이력 추가/등록 성공시 OK, 실패시 FAIL  : " + statusInfo.getStatus());
        log.debug("jobID : " + statusInfo.getJobId());
        return statusInfo;
    }

    public KnwlSnpsResponse.StatusInfo deleteSnps(String repoId, Long knwlSnpsId) {
        MessageExt message = new MessageExt(1);
        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        data.put(KEY_TYPE, KnwlSnpsRequest.TYPE_SNAP.DELETE.name());
        // This overload takes a Long id, whereas fail, complete and update take an Integer. Either
        // way the id is sent as decimal text, so 42L becomes "42".
        data.put("KNWL_SNPS_ID", knwlSnpsId.toString());
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR, message);

        int rIdx = 0;
        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        statusInfo.setStatus(response.getString(rIdx++));
        statusInfo.setJobId(response.getLong(rIdx++));
        log.debug("이력 삭제  성공시 OK, 실패시 FAIL  : " + statusInfo.getStatus());
        log.debug("jobID : " + statusInfo.getJobId());
        return statusInfo;
    }

    /***
     * 이력 삭제 목록
     */
    public List<KnwlSnpsResponse.StatusInfo> deleteSnps(String repoId, List<Long> knwlSnpsId ) {
        List<KnwlSnpsResponse.StatusInfo>  result = new LinkedList<>();
        // Ids are deleted one request at a time, in list order. An exception from any delete stops
        // the loop and loses the results gathered so far. A null list throws NullPointerException.
        for(Long item : knwlSnpsId) {
            result.add(deleteSnps(repoId, item));
        }
        return result;
    }

    /***
     * 이력 복원
     */
    public KnwlSnpsResponse.StatusInfo restoreSnps(String repoId, String icSnpsId, String newRepoId, String uploadDb, String clearYn, String clearType, String url, Long knwlSnpsId, String restoreDbYn, String userId) {
        MessageExt message = new MessageExt(1);
        Map<String, String> data = new HashMap<>();
        data.put(KEY_REPO_ID, repoId);
        data.put(KEY_TYPE, KnwlSnpsRequest.TYPE_SNAP.RESTORE.name());
        // The icSnpsId argument travels under the TIMESTAMP key. The snapshot id travels
        // separately as KNWL_SNPS_ID.
        data.put("TIMESTAMP", icSnpsId);
        // A null newRepoId falls back to repoId, so restoreSnps("r1", "t", null, ...) sends
        // NEW_REPO_ID "r1". url and userId are sent as given, even when null.
        data.put("NEW_REPO_ID", newRepoId == null ? repoId : newRepoId);
        data.put("UPLOAD_DB", uploadDb == null ? "false" : uploadDb);
        data.put("CLEAR_YN", clearYn == null ? "N" : clearYn);
        data.put("CLEAR_TYPE", clearType == null ? "basic" : clearType );
        data.put("URL", url);

        data.put("KNWL_SNPS_ID", knwlSnpsId.toString());
        data.put("RESTORE_DB", restoreDbYn== null ? "N" : restoreDbYn);
        data.put("REG_ID", userId);

        log.debug("snps register repoId : {}", repoId);
        log.debug("snps register IC_SNPS_ID : {}", icSnpsId);
        message.setMapExt(0, data);

        MessageExt response = execute(REFLECTOR, message);

        int rIdx = 0;
        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        // As with update and the single delete, slot 0 is the status and slot 1 a long job id.
        statusInfo.setStatus(response.getString(rIdx++));
        statusInfo.setJobId(response.getLong(rIdx++));
        log.debug("이력  복원 성공시 OK, 실패시 FAIL  : " + statusInfo.getStatus());
        log.debug("jobID : " + statusInfo.getJobId());
        return statusInfo;
    }

    public KnwlSnpsResponse.StatusInfo notifySnps(String batJobDtlId, String fileStorId) {
        MessageExt message = new MessageExt(1);
        Map<String, String> data = new HashMap<>();
        data.put("BAT_JOB_DTL_ID", batJobDtlId);
        data.put("FILE_STOR_ID", fileStorId);
        message.setMapExt(0, data);

        execute("", message);

        KnwlSnpsResponse.StatusInfo statusInfo = new KnwlSnpsResponse.StatusInfo();
        return statusInfo;
    }
}
