/*
 * Holds the fields of a question-and-answer request (repository, keyword, group, paging and answer
 * id) as a mutable Lombok bean, with a builder whose toBuilder copies an instance for adjustment.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class QnaRequest implements BaseRequest{
  private String repoId;
  private String keyword;
  private String groupName;
  private Integer pageSize;
  private Integer pageNum;
  private String doactName;
  private Integer answerId;
}
