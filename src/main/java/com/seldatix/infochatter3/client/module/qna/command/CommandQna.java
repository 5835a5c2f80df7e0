package com.seldatix.infochatter3.client.module.qna.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.qna.entity.AnalyzeRequest;
import com.seldatix.infochatter3.client.module.qna.entity.AnalyzeResponse;
import com.seldatix.infochatter3.client.module.qna.entity.ClusterRequest;
import com.seldatix.infochatter3.client.module.qna.entity.ClusterResponse;
import com.seldatix.infochatter3.client.module.qna.entity.Qna;
import com.seldatix.infochatter3.client.module.qna.entity.QnaRequest;
import com.seldatix.infochatter3.client.module.qna.entity.QnaResponse;
import com.seldatix.infochatter3.client.module.qna.entity.RelationRequest;
import com.seldatix.infochatter3.client.module.qna.entity.RelationResponse;
import com.seldatix.infochatter3.client.module.qna.entity.SimilarKeywordRequest;
import com.seldatix.infochatter3.client.module.qna.entity.SimilarKeywordResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommandQna extends BaseCommand {

  /**
   * One mapper is shared by every instance. It is only used to read JSON, which Jackson supports
   * from several threads at once.
   */
  private static final ObjectMapper jsonMapper = new ObjectMapper();

  public CommandQna(Infochatter3Config config) {
    super(config);
  }

  public CommandQna(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
    super(ip, port, timeout, maxPoolSize, minPoolSize);
  }

  /**
   * Seven fixed slots in this order. A null group, doact name or answer id goes out as an empty
   * string, a null page as 1 and a null page size as 100. Keyword and repoId are sent as given.
   */
  public QnaResponse searchSimilarInput(QnaRequest in) {
    // 목적 : 유사질문 검색
    // 입력 : 검색그룹(String), 쿼리(String), 시작페이지(Integer), 페이지사이즈(Integer), RepoId(String), DaoctName(String), AnswerId(Integer)
    // 출력 : JSON 형식으로 등록된 질문 List<Qna>

    MessageExt message = new MessageExt(7);
    message.setString(0, in.getGroupName() == null ? "" : in.getGroupName());  // 검색그룹
    message.setString(1, in.getKeyword());   // 쿼리
    message.setInt(2, in.getPageNum() == null ? 1 : in.getPageNum());      // 시작페이지
    message.setInt(3, in.getPageSize() == null ? 100 : in.getPageSize());      // 페이지사이즈
    message.setString(4, in.getRepoId());      // RepoId
    message.setString(5, in.getDoactName() == null ? "" : in.getDoactName()); // DaoctName
    // The answer id travels as text, e.g. 42 becomes "42".
    message.setString(6, in.getAnswerId() == null ? "" : in.getAnswerId().toString()); // AnswerId

    QnaResponse qnaList = new QnaResponse();
    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgSearchSimilarInputs", message);
    try {
      // The question list is read from response slot 1. Any JSON parse failure becomes
      // CommandException -60005, the code every parse in this class uses.
      List<Qna> ret = jsonMapper.readValue(response.getString(1), new TypeReference<List<Qna>>() {});
      qnaList.setQnas(ret);
    } catch (IOException e) {
      throw new CommandException(-60005, e);
    }

    return qnaList;
  }

  public SimilarKeywordResponse searchSimilarKeyword(SimilarKeywordRequest in) {
    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asParamMap());

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetSimKeywordSearch", request);

    // Slot 0 may be absent. Absent and empty both give an empty similarWords list, never null.
    List<String> inlineList = response.get(0) == null ? null : MessageExt.asStringList(response.getList(0));
    List<SimilarKeywordResponse.SimilarKeyword> ret = new ArrayList<>();
    if (inlineList != null && inlineList.size() > 0) {
      for (String inline : inlineList) {
        // split drops trailing empty fields, so "a\tb\t" yields two parts, not three.
        // SimilarKeyword receives however many parts remain.
        String[] split = inline.split("\\t");
        ret.add(new SimilarKeywordResponse.SimilarKeyword(split));
      }
    }

    return SimilarKeywordResponse.builder().similarWords(ret).build();
  }


  /**
   * Slot 0 names the analysis command and slot 1 holds its arguments, and the outer message
   * carries both. The job number is read from response slot 1. morphKeyword, saAnalyze and
   * analyzeDup use the same layout with their own command names.
   */
  public AnalyzeResponse corpusAnalyze(AnalyzeRequest in) {
    // 목적 : 분석률 데이터 생성/수정
    // 입력 : 분석 작업 명령어(String), 분석 작업 입력인자(Map<String, String>)
    // 출력 : 분석작업 Job 번호(Long)

    MessageExt request = new MessageExt(2);
    request.setString(0, "com.seldatix.infochatter.msg.ExtNetCorpusAnalyzeReal"); // 분석 작업 명령어
    request.setMapExt(1, in.asParamMap());                                       // 분석 작업 입력인자

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetCorpusAnalyze", request);

    return AnalyzeResponse.builder().jobId(response.getLong(1)).build();
  }

  public AnalyzeResponse morphKeyword(AnalyzeRequest in) {
    // 목적 : 형태소키워드 데이터 생성/수정
    // 입력 : 분석 작업 명령어(String), 분석 작업 입력인자(Map<String, String>)
    // 출력 : 분석작업 Job 번호(Long)

    MessageExt request = new MessageExt(2);
    request.setString(0, "com.seldatix.infochatter.msg.ExtNetKeywordAnalyzeReal");  // 분석 작업 명령어
    request.setMapExt(1, in.asParamMap());                                         // 분석 작업 입력인자

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetKeywordAnalyze", request);

    return AnalyzeResponse.builder().jobId(response.getLong(1)).build();
  }

  public AnalyzeResponse saAnalyze(AnalyzeRequest in) {
    // 목적 : 문장유형 데이터 생성/수정
    // 입력 : 분석 작업 명령어(String), 분석 작업 입력인자(Map<String, String>)
    // 출력 : 분석작업 Job 번호(Long)

    MessageExt request = new MessageExt(2);
    request.setString(0, "com.seldatix.infochatter.msg.ExtNetSpeechActAnalyzeReal");  // 분석 작업 명령어
    request.setMapExt(1, in.asParamMap());                                           // 분석 작업 입력인자

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetSpeechActAnalyze", request);

    return AnalyzeResponse.builder().jobId(response.getLong(1)).build();
  }

  /**
   * Unlike the other analyses, no command name is sent: there is one slot, filled from
   * asTopicModelParamMap.
   */
  public AnalyzeResponse topicModelAnalyze(AnalyzeRequest in) {
    // 목적 : 토픽모델링 데이터 생성/수정
    // 입력 : 분석 작업 입력인자(Map<String, String>)
    // 출력 : 분석작업 Job 번호(Long)

    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asTopicModelParamMap());   // 분석 작업 입력인자

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetTopicClustering", request);

    return AnalyzeResponse.builder().jobId(response.getLong(1)).build();
  }

  public RelationResponse searchRelation(RelationRequest in) {
    // 목적 : 연관어 검색
    // 입력 : 검색그룹(String), 쿼리(String), 연관어타입(Integer)
    // 출력 : 연관어, 로그발생건수, 내부코드, 하위어번호, 그룹명, RepoId

    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asParamMap());

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgSearchRelTerm", request);

    RelationResponse out = null;
    try {
      // Here the whole response object is JSON in slot 0, not slot 1 as in searchSimilarInput.
      out = jsonMapper.readValue(response.getString(0), new TypeReference<RelationResponse>() {});
    } catch (IOException e) {
      throw new CommandException(-60005, e);
    }

    return out;
  }

  public ClusterResponse searchClustering(ClusterRequest in) {
    // 목적 : 클러스터링 검색
    // 입력 : 검색그룹(String), 쿼리(String), RepoId(String)
    // 출력 : 연관어

    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asClusterParamMap());

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgClusteringWord", request);

    List<ClusterResponse.ClusteringWord> clusteringWords = null;
    try {
      clusteringWords = jsonMapper.readValue(response.getString(0), new TypeReference<List<ClusterResponse.ClusteringWord>>() {});
    } catch (IOException e) {
      throw new CommandException(-60005, e);
    }

    return ClusterResponse.builder().clusteringWords(clusteringWords).build();
  }

  public ClusterResponse searchClusterQnas(ClusterRequest in) {
    // 목적 : 클러스터링 유사질문 매칭기능
    // 입력 : 검색그룹(String), 쿼리(String), 페이지(Integer), ClusterId(String), RepoId(String)
    // 출력 : 로그발생건수, 질의문, ClusterId, 수정시간, 유니크한 조합 주요단어

    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asClusterQnaParamMap());

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgClusteringQuery", request);

    List<ClusterResponse.ClusteringQuery> qnas = null;
    try {
      qnas = jsonMapper.readValue(response.getString(0), new TypeReference<List<ClusterResponse.ClusteringQuery>>() {});
    } catch (IOException e) {
      throw new CommandException(-60005, e);
    }

    // The total query count comes separately as an int in slot 1, next to the list in slot 0.
    return ClusterResponse.builder().qnas(qnas).qryCnt(response.getInt(1)).build();
  }

  public AnalyzeResponse analyzeDup(AnalyzeRequest in) {
    // 목적 : 중복데이터 생성/수정
    // 입력 : 분석 작업 명령어(String), 분석 작업 입력인자(Map<String, String>)
    // 출력 : 분석작업 Job 번호(Long)

    MessageExt request = new MessageExt(2);
    request.setString(0, "com.seldatix.infochatter.msg.ExtNetQueryKeywordAnalyzeReal");
    request.setMapExt(1, in.asParamMap());                                              // 분석 작업 입력인자

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetQueryKeywordAnalyze", request);

    return AnalyzeResponse.builder().jobId(response.getLong(1)).build();
  }

  /**
   * The response is ignored, and an empty AnalyzeResponse with no job id is returned.
   */
  public AnalyzeResponse truncateDup(AnalyzeRequest in) {
    // 목적 : 중복데이터 삭제
    // 입력 : 분석 작업 입력인자(Map<String, String>)

    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asParamMap());                                // 분석 작업 입력인자

    execute("com.seldatix.infochatter.msg.ExtNetQueryKeywordTruncate", request);

    return AnalyzeResponse.builder().build();
  }

}
