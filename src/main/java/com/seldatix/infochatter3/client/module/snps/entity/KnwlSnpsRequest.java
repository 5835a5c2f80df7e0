/*
 * Snapshot request type whose only content is the set of snapshot event kinds, each carrying a
 * Korean label.
 */
package com.seldatix.infochatter3.client.module.snps.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

public class KnwlSnpsRequest implements BaseRequest {

	/**
	 * 백업 타입
	 */
	public enum TYPE_SNAP {
		CREATE("추가")
		, FAIL("실패")
		, SNAPSHOT("갱신")
		, DELETE("삭제") 							// 삭제
		, RESTORE("복원")	 						// 복원
		, COMPLETE("DB복원완료") 					// 복원 완료
		;
		/**
		 * Package-private with no getter here, so only code in this package can read the label.
		 */
		String desc;
		TYPE_SNAP(String desc){
			this.desc = desc;
		}
	}
	
}
