package com.seldatix.infochatter3.client.module.chat.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.chat.entity.AgentInfoRequest;
import com.seldatix.infochatter3.client.module.chat.entity.AgentInfoResponse;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteRequest;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteResponse;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.chat.entity.QueryResponse;
import com.seldatix.infochatter3.client.module.chat.entity.ReviewLogRequest;
import com.seldatix.infochatter3.client.module.chat.entity.ReviewLogResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 챗봇 대화 모듈 Command.
 */
public class CommandChat extends BaseCommand {

    public CommandChat(Infochatter3Config config) {
        super(config);
    }

    public CommandChat(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    /**
     * Infochatter3 세션ID 생성.
     *
     * @param in 대화 정보
     * @return Infochatter3 세션ID
     */
    public String createSessionId(QueryRequest in) {
        // A null request is replaced with an empty one. The caller's request is modified: its
        // session ID is cleared so the server starts a new session.
        if (in == null) {
            in = new QueryRequest();
        }

        in.setSessionId(null);
        in.setPrintLog(true);
        in.setPrintConsole(false);

        QueryResponse chatResponse = query(in);

        return chatResponse.getSessionId();
    }

    /**
     * @deprecated 사용을 권장하지 않음. {@code createSessionId(QueryRequest in)} 사용 권장.
     */
    @Deprecated
    public String createSessionId() {
        return createSessionId(null);
    }

    /**
     * 챗봇 상담화면 시작시 인사말.
     * <p>
     * agentName: 에이전트 NAME
     * repoId: 레파지토리 ID
     * userId: 사용자 ID
     * extras: 추가 정보(있을 경우에만 전송)
     *
     * @param in 대화 정보
     * @return 대화 응답 사용자 메시지, 이후 대화시 사용할 세션ID
     */
    public QueryResponse greeting(QueryRequest in) {
        // The message size must match the slots filled. Slot 3 exists only when extras are
        // non-empty, and the check below must stay the same as this one.
        MessageExt request = new MessageExt(3);  //IN
        if (in.getExtras() != null && in.getExtras().size() > 0) {
            request = new MessageExt(4);  //IN
        }
        request.setString(0, in.getAgentName());  //IN
        request.setString(1, in.getRepoId());  //IN
        request.setString(2, in.getUserId());  //IN
        if (in.getExtras() != null && in.getExtras().size() > 0) {
            request.setMapExt(3, in.getExtras());  //IN
        }

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetGetIntro", request);

        String greeting = "";
        String sessionId = "";

        // Missing output slots leave empty strings, so the response never carries null here.
        if (response.get(0) != null) {
            greeting = response.getString(0);  //OUT
        }

        if (response.get(1) != null) {
            sessionId = response.getString(1);  //OUT
        }

        return QueryResponse.builder()
                .answer(greeting)
                .sessionId(sessionId)
                .build();
    }

    /**
     * 챗봇 상담화면 종료시 인사말.
     * <p>
     * agentName: 에이전트의 이름
     * repoId: 레파지토리 ID
     * sessionId: 챗봇 상담화면 시작시 생성된 세션 ID
     *
     * @param in 대화 정보
     * @return 대화 응답 사용자 메시지
     */
    public QueryResponse end(QueryRequest in) {
        MessageExt request = new MessageExt(3);  //IN
        request.setString(0, in.getAgentName());  //IN
        request.setString(1, in.getRepoId());  //IN
        request.setString(2, in.getSessionId());  //IN

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetGetOutro", request);

        // The farewell text is read from slot 0.
        return QueryResponse.builder()
                .answer(response.getString(0))  //OUT
                .build();
    }

    /**
     * 일반 질의 응답.
     *
     * @param in 대화 정보
     * @return 대화 응답
     */
    public QueryResponse query(QueryRequest in) {
        MessageExt request = new MessageExt(1);  //IN
        request.setMapExt(0, in.asDqml());  //IN

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgChatting", request);

        // The request map is in slot 0 and the result map is read from slot 1.
        return QueryResponse.of(response.getMapExt(1));  //OUT
    }

    /**
     * 자동 완성.
     * <p>
     * query: 사용자가 채팅창에 입력하고 있는 내용
     * maxSize: 최대 결과 개수
     * agentName: 현재 접속 사용자가 접근하고 있는 에이전트 네임 값
     * repoId: 현재 접속 사용자가 접근하고 있는 에이전트의 레파지토리
     *
     * @param in 대화 정보
     * @return 자동 완성 목록
     */
    public AutoCompleteResponse autocomplete(AutoCompleteRequest in) {
        MessageExt request = new MessageExt(4);  //IN
        // Null text fields are sent as empty strings.
        request.setString(0, in.getQuery() == null ? "" : in.getQuery());  //IN
        // The size is sent minus one, so maxSize 10 is sent as 9. A negative value becomes 0, and
        // 0 is sent as -1.
        request.setInt(1, in.getMaxSize() < 0 ? 0 : in.getMaxSize() - 1);  //IN
        request.setString(2, in.getAgentName() == null ? "" : in.getAgentName()); //IN
        request.setString(3, in.getRepoId() == null ? "" : in.getRepoId());  //IN

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgAutoComplete", request);

        // Response 자동 완성 배열 저장.
        List<String> list = MessageExt.asStringList(response.getList(0));  // OUT

        List<AutoCompleteResponse.AutoComplete> ret = new ArrayList<>();
        // A null list gives an empty result. Entries that parse to null are dropped.
        if (list != null) {
            for (String s : list) {
                AutoCompleteResponse.AutoComplete item = AutoCompleteResponse.AutoComplete.parse(s);
                if (item != null) {
                    ret.add(item);
                }
            }
        }

        return AutoCompleteResponse.builder()
                .autoCompletes(ret)
                .build();
    }

    /**
     * 컨텍스트 초기화.
     * <p>
     * sessionId: 초기화 할 세션ID (없으면 빈 문자열)
     * query: "CONTEXT_RESET" 으로 고정
     * PROCESS_TYPE: "CONTEXT_RESET" 고정값으로 처리
     *
     * @param in 대화 정보
     * @return 컨텍스트 초기화 성공 여부
     */
    public boolean clearContext(QueryRequest in) {
        if (in == null) {
            in = new QueryRequest();
        }

        // This changes the caller's request. A null session ID is sent as an empty string.
        in.setSessionId(in.getSessionId() == null ? "" : in.getSessionId());
        in.setQuery("CONTEXT_RESET");
        in.addExtra("PROCESS_TYPE", "CONTEXT_RESET");
        in.setPrintLog(true);
        in.setPrintConsole(false);

        QueryResponse out = query(in);

        // Success only when the status name is exactly "RESET". Any other status, or a null
        // response, gives false.
        return out != null && "RESET".equals(out.getStatusName());
    }


    /**
     * 세션 종료.
     *
     * @param in 대화 정보
     */
    public void removeSession(QueryRequest in) {
        // Changes the caller's request and ignores the reply. The request must not be null.
        in.setProcessType("SESSION_END");
        query(in);
    }

    /**
     * 후기 등록.
     *
     * @param in 후기 정보
     * @return 후기 등록 성공 여부
     */
    public ReviewLogResponse addReview(ReviewLogRequest in) {
        MessageExt request = new MessageExt(1);  //IN
        request.setMapExt(0, in.asParamMap());  //IN

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgUploadUtterReview", request);

        // Status is true only when slot 0 is exactly "OK". The ID comes from slot 1.
        return ReviewLogResponse.builder()
                .status(response != null && response.get(0) != null && "OK".equals(response.getString(0)))  //OUT
                .id(response.getString(1))  //OUT
                .build();
    }

    /**
     * 에이전트 정보 조회.
     * <p>
     * agentName: 에이전트 명
     * userId: 사용자 ID
     * repoId: 레파지토리 ID
     * sessionId: 생성한 세션 ID
     *
     * @param in 대화 정보
     * @return 만족도 범위, 불만족 항목, 질문 유형, 테마
     */
    public AgentInfoResponse getAgtInfo(AgentInfoRequest in) {
        // The message has four slots, but only slot 0 is filled. The results are read from reply
        // slots 1 to 4.
        MessageExt request = new MessageExt(4);  //IN
        request.setMapExt(0, in.asParamMap());  //IN

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgGetAgentInfo", request);

        // The agent, user, repository and session values are copied from the request, not taken
        // from the reply.
        return AgentInfoResponse.builder()
                .agentName(in.getAgentName())
                .userId(in.getUserId())
                .repoId(in.getRepoId())
                .sessionId(in.getSessionId())
                .satisfactionRange(response.getString(1))
                .dissatisfaction(response.getString(2))
                .questionType(response.getString(3))
                .thema(response.getString(4))
                .build();
    }
}
