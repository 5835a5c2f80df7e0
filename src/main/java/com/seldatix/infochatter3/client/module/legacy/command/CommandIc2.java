package com.seldatix.infochatter3.client.module.legacy.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.chat.command.CommandChat;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteRequest;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteResponse;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.chat.entity.ReviewLogRequest;
import com.seldatix.infochatter3.client.module.compile.command.CommandCompile;
import com.seldatix.infochatter3.client.module.compile.entity.CompileRequest;
import com.seldatix.infochatter3.client.module.dialog.command.CommandDialog;
import com.seldatix.infochatter3.client.module.dialog.entity.DialogRequest;
import com.seldatix.infochatter3.client.module.dic.command.CommandDic;
import com.seldatix.infochatter3.client.module.dic.entity.DicRequest;
import com.seldatix.infochatter3.client.module.disa.command.CommandDisa;
import com.seldatix.infochatter3.client.module.disa.entity.DisaRequest;
import com.seldatix.infochatter3.client.module.faq.command.CommandFaq;
import com.seldatix.infochatter3.client.module.faq.entity.FaqRequest;
import com.seldatix.infochatter3.client.module.job.command.CommandJob;
import com.seldatix.infochatter3.client.module.job.entity.JobResponse;
import com.seldatix.infochatter3.client.module.mariner.command.CommandMariner;
import com.seldatix.infochatter3.client.module.mariner.entity.IndexRequest;
import com.seldatix.infochatter3.client.module.qna.command.CommandQna;
import com.seldatix.infochatter3.client.module.qna.entity.AnalyzeRequest;
import com.seldatix.infochatter3.client.module.qna.entity.Qna;
import com.seldatix.infochatter3.client.module.qna.entity.QnaRequest;
import com.seldatix.infochatter3.client.module.qna.entity.QnaResponse;
import com.seldatix.infochatter3.client.module.qna.entity.RelationRequest;
import com.seldatix.infochatter3.client.module.qna.entity.RelationResponse;
import com.seldatix.infochatter3.client.module.qna.entity.SimilarKeywordRequest;
import com.seldatix.infochatter3.client.module.qna.entity.SimilarKeywordResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * IC2 구 프로토콜 Class<br>
 * 
 * 구 IC 소스와의 호환을 위해 사용
 * 
 */
public class CommandIc2 extends BaseCommand {

	public CommandIc2(Infochatter3Config config) {
		super(config);
	}

	public CommandIc2(String ip, int portNo, int timeout, int maxPoolSize, int minPoolSize) {
		super(ip, portNo, timeout, maxPoolSize, minPoolSize);
	}

	/**
	 * 질의/응답을 처리하기 위한 새로운 세션 아이디를 생성한다.
	 *
	 * @deprecated Infochatter3Agent.getChatCommable() 을 사용하세요.
	 * @return 생성된 세션 아이디 문자열
	 */
	@Deprecated
	public String createSessionId() {
		// Each call builds a fresh CommandChat from this command's config; no state is shared
		// between calls. No argument is passed when creating the session id.
		return new CommandChat(getConfig()).createSessionId(null);
	}

	/**
	 * Infochatter 서버에서 제공하는 환영인사를 가져온다.
	 *
	 * @deprecated Infochatter3Agent.getChatCommable().greeting(agentName, repoId) 을 사용하세요.
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 환영인사 String
	 */
	@Deprecated
	public String greeting(String agentName, String repoId) {
		// Only the answer text is returned; the rest of the greeting response is discarded.
		return new CommandChat(getConfig()).greeting(QueryRequest.builder()//
				.agentName(agentName)//
				.repoId(repoId)//
				.build()).getAnswer();
	}

	/**
	 * Infochatter 서버에서 제공하는 종료인사를 가져온다.
	 *
	 * @deprecated Infochatter3Agent.getChatCommable().end(agentName, repoId) 을 사용하세요.
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 종료인사 String
	 */
	@Deprecated
	public String end(String agentName, String repoId) {
		// As with greeting, only the answer text of the closing response is returned.
		return new CommandChat(getConfig()).end(QueryRequest.builder()//
				.agentName(agentName)//
				.repoId(repoId)//
				.build()).getAnswer();
	}

	/**
	 * 자동완성 질의 검색.<br>
	 * 
	 * @deprecated Infochatter3Agent.getChatCommable().autocomplete(request) 을 사용하십시오.<br>
	 *             max_size를 기본값 5로 고정하여 호출.
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @param query 질의 문자열
	 * @return 자동완성 질의 (문자열, 발동되는 서브엔진) 객체 리스트
	 */
	@Deprecated
	public List<AutoCompleteResponse.AutoComplete> autocomplete(String agentName, String repoId, String query) {
		// Older callers get a fixed maximum of 5 autocomplete entries.
		return autocomplete(agentName, repoId, query, 5);
	}

	/**
	 * 자동완성 질의 검색.<br>
	 * 
	 * @deprecated Infochatter3Agent.getChatCommable().autocomplete(request) 을 사용하십시오.
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @param query 질의 문자열
	 * @param maxSize 자동완성 데이터의 질의/답변 최대 검색 수
	 * @return 자동완성 질의 (문자열, 발동되는 서브엔진) 객체 리스트
	 */
	@Deprecated
	public List<AutoCompleteResponse.AutoComplete> autocomplete(String agentName, String repoId, String query, int maxSize) {
		return new CommandChat(getConfig()).autocomplete(AutoCompleteRequest.builder()//
				.agentName(agentName)//
				.repoId(repoId)//
				.query(query)//
				.maxSize(maxSize)//
				.build()).getAutoCompletes();
	}

	/**
	 * agent, repo 해당하는 모든 자동완성 질의 검색.<br>
	 * 
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 자동완성 질의 객체 리스트
	 */
	public List<AutoCompleteResponse.AutoComplete> autocompleteFull(String agentName, String repoId) {
		// The default range is positions 1 to 500, which are sent to the server as 0 and 499.
		return autocompleteFull(agentName, repoId, 1, 500);
	}

	/**
	 * agent, repo 해당하는 모든 자동완성 질의 검색.<br>
	 * 
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @param endIndex 마지막 위치 (1부터 시작)
	 * @return 자동완성 질의 객체 리스트
	 */
	public List<AutoCompleteResponse.AutoComplete> autocompleteFull(String agentName, String repoId, int endIndex) {
		// The start position is fixed at 1 (sent as 0), so only the end position varies.
		return autocompleteFull(agentName, repoId, 1, endIndex);
	}

	/**
	 * agent, repo 해당하는 모든 자동완성 질의 검색.<br>
	 * 
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @param startIndex 몇 번째부터 (1부터 시작)
	 * @param endIndex 몇 번째까지 (1부터 시작)
	 * @return 자동완성 질의 객체 리스트, 결과가 없으면 null
	 */
	public List<AutoCompleteResponse.AutoComplete> autocompleteFull(String agentName, String repoId, int startIndex, int endIndex) {
		MessageExt request = new MessageExt(4);
		// A null agent name or repo id is sent as an empty string, because the four-slot message
		// always carries a value in every slot.
		request.setString(0, agentName == null ? "" : agentName);
		request.setString(1, repoId == null ? "" : repoId);
		// 서버는 0부터 시작하는 위치를 사용
		request.setInt(2, startIndex <= 0 ? 0 : startIndex - 1);
		// The end index gets the same shift and clamp as the start. Nothing here checks that start
		// is less than or equal to end; the pair is forwarded as given.
		request.setInt(3, endIndex <= 0 ? 0 : endIndex - 1);

		// Unlike the other methods in this class, this one builds the legacy message by hand and
		// calls the server by message name, instead of going through a module command.
		MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgAutoCompleteList", request);
		if (response == null) {
			return null;
		}

		// The result list is read only when slot 0 is present, so a missing slot and a missing
		// response both end in null.
		List<String> list = response.get(0) == null ? null : MessageExt.asStringList(response.getList(0));
		if (list == null) {
			return null;
		}

		List<AutoCompleteResponse.AutoComplete> ret = new ArrayList<>();

		for (String s : list) {
			// Entries that parse to null are dropped silently, so the returned list can be shorter
			// than the range requested.
			AutoCompleteResponse.AutoComplete item = AutoCompleteResponse.AutoComplete.parse(s);
			if (item != null) {
				ret.add(item);
			}
		}

		// An empty result is reported as null, never as an empty list, so callers must check for
		// null.
		return ret.size() == 0 ? null : ret;
	}

	/**
	 * 해당 세션키의 컨텍스트를 초기화한다.
	 * 
	 * @deprecated Infochatter3Agent.getChatCommable().clearContext(request) 을 사용하십시오.
	 * 
	 * @param sessionID 클라이언트 세션ID
	 * @return 컨텍스트 초기화 여부
	 */
	@Deprecated
	public boolean clearContext(String sessionID) {
		// Only the session id is set on the request, so clearing the context does not depend on
		// agent or repository.
		return new CommandChat(getConfig()).clearContext(QueryRequest.builder().sessionId(sessionID).build());
	}

	/**
	 * 유저 입력값(리뷰)을 서버에 저장한다.
	 * 
	 * @deprecated Infochatter3Agent.getChatCommable().addReview(request) 을 사용하십시오.
	 * 
	 * @param inquiryType 문의유형 String
	 * @param inquiryTitle 검토하고자 하는 메시지 제목 String
	 * @param context 검토하고자 하는 메시지 String
	 * @param agentName Agent명 String
	 * @param repoId Repository id
	 * @param sessionId 클라이언트에서 생성한 세션 ID String
	 * @return 로깅 완료 여부
	 */
	@Deprecated
	public boolean addReview(final String inquiryType, String inquiryTitle, final String context, String agentName, final String repoId, final String sessionId) {
		// This overload sends the review with no user id.
		return addReview(inquiryType, inquiryTitle, context, agentName, repoId, null, sessionId);
	}

	/**
	 * 유저 입력값(리뷰)을 서버에 저장한다.
	 * 
	 * @deprecated Infochatter3Agent.getChatCommable().addReview(request) 을 사용하십시오.
	 * 
	 * @param inquiryType 문의유형 String
	 * @param inquiryTitle 검토하고자 하는 메시지 제목 String
	 * @param context 검토하고자 하는 메시지 String
	 * @param agentName Agent명 String
	 * @param repoId Repository id
	 * @param userId 클라이언트에서 생성한 사용자 ID String
	 * @param sessionId 클라이언트에서 생성한 세션 ID String
	 * @return 로깅 완료 여부
	 */
	@Deprecated
	public boolean addReview(final String inquiryType, String inquiryTitle, final String context, String agentName, final String repoId, final String userId, final String sessionId) {
		ReviewLogRequest in = new ReviewLogRequest();
		in.setInquiryType(inquiryType);
		in.setInquiryTitle(inquiryTitle);
		in.setInquiryContents(context);
		in.setAgentName(agentName);
		in.setRepoId(repoId);
		in.setUserId(userId);
		in.setSessionId(sessionId);

		return new CommandChat(getConfig()).addReview(in).getStatus();
	}

	/**
	 * 컴파일 작업을 요청하고 해당 작업의 상태를 반환한다.
	 * 
	 * @deprecated Infochatter3Agent.getCompileCommable().compile(request) 을 사용하십시오.
	 * 
	 * @param targetType CompileRequest.Type 의 이름
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 컴파일 작업 Status
	 */
	@Deprecated
	public JobResponse.JobStatus compile(final String targetType, final String agentName, final String repoId) {
		// 1. Compile
		CompileRequest in = new CompileRequest();
		in.setRepoId(repoId);
		in.setAgentName(agentName);
		// Enum valueOf requires the exact constant name of CompileRequest.Type. An unknown name
		// throws IllegalArgumentException and a null name throws NullPointerException, both before
		// any request is sent.
		in.setType(CompileRequest.Type.valueOf(targetType));
		// Compilation runs as a server job; only its id comes back here.
		long jobId = new CommandCompile(getConfig()).compile(in).getJobId();

		// 2. Get Job Status
		return new CommandJob(getConfig()).getJobStatus(jobId).getJobStatus();
	}

	/**
	 * QnA 코퍼스 분석을 실행하고 해당 작업의 상태를 반환한다.
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().corpusAnalyze(request) 을 사용하십시오.
	 * 
	 * @param groupName Agent명에 매핑된 Group명
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 작업 Status
	 */
	@Deprecated
	public JobResponse.JobStatus analyze(final String groupName, final String agentName, final String repoId) {
		// 1. Corpus Analyze
		AnalyzeRequest in = new AnalyzeRequest();
		in.setGroupName(groupName);
		in.setAgentName(agentName);
		in.setRepoId(repoId);
		// As with compile, the job id is used for a single immediate status read; the method does
		// not wait for the analysis to finish.
		long jobId = new CommandQna(getConfig()).corpusAnalyze(in).getJobId();

		// 2. Get Job Status
		return new CommandJob(getConfig()).getJobStatus(jobId).getJobStatus();
	}

	/**
	 * QnA 코퍼스의 색인어 형태소 분석을 실시하고 해당 작업의 상태를 반환한다.
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().morphKeyword(request) 또는<br>
	 *             Mariner 형태소분석을 사용하십시오.
	 * 
	 * @param groupName Agent명에 매핑된 Group명
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 작업 Status
	 */
	@Deprecated
	public JobResponse.JobStatus analyzeMorpheme(final String groupName, final String agentName, final String repoId) {
		// 1. Morpheme Analyze
		AnalyzeRequest in = new AnalyzeRequest();
		in.setGroupName(groupName);
		in.setAgentName(agentName);
		in.setRepoId(repoId);
		// This uses the keyword morpheme job, and its status is read once right after submission.
		long jobId = new CommandQna(getConfig()).morphKeyword(in).getJobId();

		// 2. Get Job Status
		return new CommandJob(getConfig()).getJobStatus(jobId).getJobStatus();
	}

	/**
	 * analyzeMorpheme 과 동일하게 형태소 분석을 수행한다.
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().morphKeyword(request) 또는<br>
	 *             Mariner 형태소분석을 사용하십시오.
	 * 
	 * @param groupName Agent명에 매핑된 Group명
	 * @param agentName Agent명
	 * @param repoId Repository id
	 * @return 작업 Status
	 */
	@Deprecated
	public JobResponse.JobStatus analyzeKeyword(final String groupName, final String agentName, final String repoId) {
		// This is kept as a separate name for older callers; it has exactly the same behaviour as
		// analyzeMorpheme.
		return analyzeMorpheme(groupName, agentName, repoId);
	}

	/**
	 * QnA 코퍼스 색인을 요청한다.
	 * 
	 * @deprecated Infochatter3Agent.getMarinerCommable().index(request) 을 사용하십시오.<br>
	 * 
	 * @param repoId Repository id
	 * @return 작업 아이디 수신 여부
	 */
	@Deprecated
	public boolean analyzeRelation(final String repoId) {
		// Relation Analyze
		IndexRequest in = new IndexRequest();
		in.setRepoId(repoId);
		// The index type is always the QnA corpus, whatever the caller expected from the name
		// "analyzeRelation".
		in.setType(IndexRequest.Type.QNA_CORPUS);
		// True means only that a job id came back; the indexing itself may still be running or may
		// fail later.
		return new CommandMariner(getConfig()).index(in).getJobId() != null;
	}

	/**
	 * QnA 관련어를 조사한다. (첫 페이지, 20건)
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().searchRelation(request) 을 사용하십시오.
	 * 
	 * @param categoryType 키워드타입
	 * @param groupName Agent명에 매핑된 Group명 String
	 * @param categoryName 연관어 카테고리
	 * @param repoId Repository id
	 * @param words 입력 유저 질의 String 배열
	 * @return 연관어 추천 결과 Word 객체 리스트
	 */
	@Deprecated
	public List<RelationResponse.RelationWord> searchRelation(final RelationRequest.CategoryType categoryType, final String groupName, final String categoryName, final String repoId, final String... words) {
		RelationRequest in = new RelationRequest();
		// The old signature has no algorithm, page number or page size parameters, so
		// co-occurrence, page 1 and 20 entries per page are fixed.
		in.setAlgorithmType(RelationRequest.AlgorithmType.CoOccurrence);
		in.setCategory(categoryName);
		in.setCategoryType(categoryType);
		in.setGroupName(groupName);
		in.setPageNum(1);
		in.setPageSize(20);
		in.setRepoId(repoId);
		List<String> temp = new ArrayList<String>();
		// With varargs, a call with no words produces an empty list. An explicit null array makes
		// this loop throw NullPointerException.
		for (String item : words) {
			temp.add(item);
		}
		in.setWords(temp);
		// This reads the word list of the relation response; searchRelationCorpusQna sends the
		// same request and reads the query list instead.
		return new CommandQna(getConfig()).searchRelation(in).getWordList();
	}

	/**
	 * QnA 관련어를 조사한다. (첫 페이지, 20건)
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().searchRelation(request) 을 사용하십시오.
	 * 
	 * @param categoryType 키워드타입
	 * @param groupName Agent명에 매핑된 Group명 String
	 * @param categoryName 연관어 카테고리
	 * @param repoId Repository id
	 * @param words 입력 유저 질의 String 배열
	 * @return 연관어 추천 결과 Qna 객체 리스트
	 */
	@Deprecated
	public List<Qna> searchRelationCorpusQna(final RelationRequest.CategoryType categoryType, final String groupName, final String categoryName, final String repoId, final String... words) {
		RelationRequest in = new RelationRequest();
		in.setAlgorithmType(RelationRequest.AlgorithmType.CoOccurrence);
		in.setCategory(categoryName);
		in.setCategoryType(categoryType);
		in.setGroupName(groupName);
		in.setPageNum(1);
		in.setPageSize(20);
		in.setRepoId(repoId);
		List<String> temp = new ArrayList<String>();
		for (String item : words) {
			temp.add(item);
		}
		in.setWords(temp);
		// The request is identical to searchRelation; only the part of the response that is read
		// differs.
		return new CommandQna(getConfig()).searchRelation(in).getQueryList();
	}

	/**
	 * 키워드와 유사한 단어를 검색한다.
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().searchSimilarKeyword(request) 을 사용하십시오.
	 * @param keyword 유사 키워드를 검색할 키워드
	 * @param maxCount 최대 검색 수
	 * @param repoId Repository id
	 * @return 단어 유사도 값을 가진 객체들의 리스트
	 */
	@Deprecated
	public List<SimilarKeywordResponse.SimilarKeyword> searchSimilarKeyword(String keyword, int maxCount, String repoId) {
		SimilarKeywordRequest in = new SimilarKeywordRequest();
		in.setKeyword(keyword);
		in.setMaxSize(maxCount);
		in.setRepoId(repoId);
		return new CommandQna(getConfig()).searchSimilarKeyword(in).getSimilarWords();
	}

	/**
	 * 유사 질의를 검색한다.
	 * 
	 * @deprecated Infochatter3Agent.getQnaCommable().searchSimilarInput(request) 을 사용하십시오.
	 * 
	 * @param groupName Agent명에 매핑된 Group명 String
	 * @param keyword 입력받은 키워드
	 * @param pageNumber 질의 결과 페이지 번호
	 * @param pageSize 페이지 당 검색할 질의 개수 int
	 * @param repoId Repository id
	 * @return 유사 질의 검색용 Response entity Result 객체
	 */
	@Deprecated
	public QnaResponse searchSimilarInput(String groupName, String keyword, int pageNumber, int pageSize, String repoId) {
		QnaRequest in = new QnaRequest();
		in.setGroupName(groupName);
		in.setKeyword(keyword);
		in.setPageNum(pageNumber);
		in.setPageSize(pageSize);
		in.setRepoId(repoId);
		return new CommandQna(getConfig()).searchSimilarInput(in);
	}

	/**
	 * Agent 리스트를 가져온다.
	 * 
	 * @deprecated Infochatter3Agent.getDialogCommable().getAgentList(request) 을 사용하십시오.
	 * @param repoId Repository id
	 * @return Agent 명 리스트
	 */
	@Deprecated
	public List<String> getAgentList(String repoId) {
		// The request carries only the repository id.
		return new CommandDialog(getConfig()).getAgentList(DialogRequest.builder().repoId(repoId).build()).getAgentList();
	}

	/**
	 * 동의어 리스트를 가져온다.
	 * 
	 * @deprecated Infochatter3Agent.getDicCommable().searchSynonymToWord(request) 을 사용하십시오.
	 * @param synonym 유사 단어/키워드를 검색할 키워드
	 * @param repoId Repository id
	 * @return 동의어 리스트
	 */
	@Deprecated
	public List<String> searchSynonymToWord(String synonym, String repoId) {
		// The synonym is sent in the synonym field, and the matching words come back as the word
		// array.
		return new CommandDic(getConfig()).searchSynonymToWord(DicRequest.builder().synonym(synonym).repoId(repoId).build()).getWordArray();
	}

	/**
	 * DISA의 카테고리 리스트를 반환한다.
	 * 
	 * @deprecated Infochatter3Agent.getDisaCommable().getCategoryList(request) 을 사용하십시오.
	 * @param type SA 또는 NE(개체명 사전), 그 외의 값은 type 없이 요청
	 * @param repoId Repository id
	 * @return 카테고리 명 리스트
	 */
	@Deprecated
	public List<String> getCategoryList(DisaRequest.DisaType type, String repoId) {
		String legacyType = null;

		// Calling equals on the constant keeps a null type from throwing. A null or any other type
		// leaves legacyType null, so the request goes out without a type.
		if (DisaRequest.DisaType.SA.equals(type)) {
			legacyType = "DISA_SA_CATEGORY";
		} else if (DisaRequest.DisaType.NE.equals(type)) {
			legacyType = "DISA_NE_CATEGORY";
		}

		return new CommandDisa(getConfig()).getCategoryList(DisaRequest.builder().type(legacyType).repoId(repoId).build()).getList();
	}

	/**
	 * DISA 사전을 다시 읽어들이고 해당 작업의 상태를 반환한다.
	 * 
	 * @deprecated Infochatter3Agent.getDisaCommable().reloadDic(request) 을 사용하십시오.
	 * 
	 * @param type SA 또는 NE(개체명 사전)
	 * @param repoId Repository id
	 * @return 작업 Status
	 */
	@Deprecated
	public JobResponse.JobStatus reloadDic(DisaRequest.DisaType type, String repoId) {
		String legacyType = null;

		// Only SA and NE map to a reload type. Any other value, including null, sends the reload
		// request with a null type.
		if (DisaRequest.DisaType.SA.equals(type)) {
			legacyType = "RELOAD_DISA_SA";
		} else if (DisaRequest.DisaType.NE.equals(type)) {
			legacyType = "RELOAD_DISA_NE";
		}

		Long jobId = new CommandDisa(getConfig()).reloadDic(DisaRequest.builder().type(legacyType).repoId(repoId).build()).getJobId();

		// The job status is read once, immediately after the reload is requested.
		return new CommandJob(getConfig()).getJobStatus(jobId).getJobStatus();
	}

	/**
	 * FAQ Category 리스트를 조회한다.
	 * 
	 * @deprecated Infochatter3Agent.getFaqCommable().getCategoryList(request) 을 사용하십시오.
	 * @param agentName Agent 명
	 * @param repoId Repository id
	 * @param categoryName 카테고리 명
	 * @return category 리스트
	 */
	@Deprecated
	public List<String> getCategoryList(String agentName, String repoId, String categoryName) {
		FaqRequest in = new FaqRequest();
		in.setAgentName(agentName);
		in.setCategoryName(categoryName);
		in.setRepoId(repoId);
		return new CommandFaq(getConfig()).getCategoryList(in).getList();
	}

	/**
	 * FAQ질문 리스트를 조회한다.
	 * 
	 * @deprecated Infochatter3Agent.getFaqCommable().getFaqList(request) 을 사용하십시오.
	 * @param agentName Agent 명
	 * @param repoId Repository id
	 * @param categoryName 카테고리 명
	 * @return Faq 질문 (문자열) 리스트
	 */
	@Deprecated
	public List<String> getFaqList(String agentName, String repoId, String categoryName) {
		FaqRequest in = new FaqRequest();
		in.setAgentName(agentName);
		in.setCategoryName(categoryName);
		in.setRepoId(repoId);
		return new CommandFaq(getConfig()).getFaqList(in).getList();
	}

}
