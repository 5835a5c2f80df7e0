/*
 * Holds the shapes that a knowledge snapshot response is read into: per-category counts, per-agent
 * rates and counts, a map of those per-agent records, job status, and two raw text payloads.
 * Jackson fills the nested classes through their public setters and skips keys it does not
 * recognise. Any key left out stays null, because every value is a boxed number, a String or a
 * reference. Each nested class compares and hashes by all its fields in declaration order.
 * CurrentKnwlStatusInfo nests KnwlStat and EsbStatMap, so its equality and hash reach through the
 * map into every EsbStat. The outer class only groups these types and keeps no state of its own.
 */
package com.seldatix.infochatter3.client.module.snps.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

/**
 * Declares no instance fields, so the Lombok builder and toBuilder() set nothing and build an
 * empty instance, and the generated toString prints only the class name with empty parentheses. In
 * the code here it scopes the static nested types and marks the type as a BaseResponse.
 */
@Builder(toBuilder = true)
@ToString
public class KnwlSnpsResponse implements BaseResponse {

	@ToString
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class KnwlStat implements Serializable {
		/**
		 * Java serialization checks this value when it reads a stored KnwlStat. Keeping it
		 * unchanged lets data written before a compatible change, such as an added field, still
		 * load, with the new field left null.
		 */
		private static final long serialVersionUID = 5055774682725595185L;

		/**
		 * These fields are package-private, so code in the same package can assign them directly
		 * and bypass the setters. Jackson still reaches them through the public accessors.
		 */
		Integer daCnt;
		Integer qryCnt;
		Integer ansCnt;

		Integer dlgMdlCnt;

		Integer dicUserCnt;
		Integer dicNeCnt;
		Integer dicSaCnt;
		Integer dicSynoCnt;
		Integer dicPreAnalCnt;
		Integer dicKwdCnt;
		Integer dicSmlrPhrsCnt;
		/**
		 * dicCnt is stored exactly as received. Nothing here derives it from the other dic counts,
		 * so it need not equal their sum.
		 */
		Integer dicCnt;
		
		/**
		 * Getters return the stored boxed value unchanged. A caller that unboxes into int gets a
		 * NullPointerException when the key was missing from the JSON.
		 */
		public Integer getDaCnt() {
			return daCnt;
		}
		public Integer getQryCnt() {
			return qryCnt;
		}
		public Integer getAnsCnt() {
			return ansCnt;
		}
		public Integer getDlgMdlCnt() {
			return dlgMdlCnt;
		}
		public Integer getDicUserCnt() {
			return dicUserCnt;
		}
		public Integer getDicNeCnt() {
			return dicNeCnt;
		}
		public Integer getDicSaCnt() {
			return dicSaCnt;
		}
		public Integer getDicSynoCnt() {
			return dicSynoCnt;
		}
		public Integer getDicPreAnalCnt() {
			return dicPreAnalCnt;
		}
		public Integer getDicKwdCnt() {
			return dicKwdCnt;
		}
		public Integer getDicSmlrPhrsCnt() {
			return dicSmlrPhrsCnt;
		}
		public Integer getDicCnt() {
			return dicCnt;
		}
		
		/**
		 * Setters accept null and store whatever they are given. No range check runs, so negative
		 * counts pass through.
		 */
		public void setDaCnt(Integer daCnt) {
			this.daCnt = daCnt;
		}
		public void setQryCnt(Integer qryCnt) {
			this.qryCnt = qryCnt;
		}
		public void setAnsCnt(Integer ansCnt) {
			this.ansCnt = ansCnt;
		}
		public void setDlgMdlCnt(Integer dlgMdlCnt) {
			this.dlgMdlCnt = dlgMdlCnt;
		}
		public void setDicUserCnt(Integer dicUserCnt) {
			this.dicUserCnt = dicUserCnt;
		}
		public void setDicNeCnt(Integer dicNeCnt) {
			this.dicNeCnt = dicNeCnt;
		}
		public void setDicSaCnt(Integer dicSaCnt) {
			this.dicSaCnt = dicSaCnt;
		}
		public void setDicSynoCnt(Integer dicSynoCnt) {
			this.dicSynoCnt = dicSynoCnt;
		}
		public void setDicPreAnalCnt(Integer dicPreAnalCnt) {
			this.dicPreAnalCnt = dicPreAnalCnt;
		}
		public void setDicKwdCnt(Integer dicKwdCnt) {
			this.dicKwdCnt = dicKwdCnt;
		}
		public void setDicSmlrPhrsCnt(Integer dicSmlrPhrsCnt) {
			this.dicSmlrPhrsCnt = dicSmlrPhrsCnt;
		}
		public void setDicCnt(Integer dicCnt) {
			this.dicCnt = dicCnt;
		}
		
		/**
		 * Compares all twelve counts with Integer.equals and returns false at the first field that
		 * differs. Two nulls match, but null and 0 do not. Integer.equals compares values, so two
		 * separately boxed 1000s are equal even though == on them would normally be false.
		 */
		@Override
		public boolean equals(Object o) {
			// Identity short-circuit: the same instance is equal without reading any field.
			if (o == this) return true;
			// instanceof is false for null, so equals(null) returns false rather than throwing.
			if (!(o instanceof KnwlStat)) return false;
			final KnwlStat other = (KnwlStat) o;
			// Asks the other object whether it accepts this type. A subclass that overrides
			// canEqual to require its own type then refuses a plain KnwlStat, so a.equals(b) and
			// b.equals(a) stay in agreement.
			if (!other.canEqual(this)) return false;
			final Object this$daCnt = this.getDaCnt();
			final Object other$daCnt = other.getDaCnt();
			// Null-safe field test: if this side is null the other side must be null too,
			// otherwise the two values must be equal. Example: this daCnt null and the other daCnt
			// 0 gives false.
			if (this$daCnt == null ? other$daCnt != null : !this$daCnt.equals(other$daCnt)) return false;
			final Object this$qryCnt = this.getQryCnt();
			final Object other$qryCnt = other.getQryCnt();
			if (this$qryCnt == null ? other$qryCnt != null : !this$qryCnt.equals(other$qryCnt)) return false;
			final Object this$ansCnt = this.getAnsCnt();
			final Object other$ansCnt = other.getAnsCnt();
			if (this$ansCnt == null ? other$ansCnt != null : !this$ansCnt.equals(other$ansCnt)) return false;
			final Object this$dlgMdlCnt = this.getDlgMdlCnt();
			final Object other$dlgMdlCnt = other.getDlgMdlCnt();
			if (this$dlgMdlCnt == null ? other$dlgMdlCnt != null : !this$dlgMdlCnt.equals(other$dlgMdlCnt))
				return false;
			final Object this$dicUserCnt = this.getDicUserCnt();
			final Object other$dicUserCnt = other.getDicUserCnt();
			if (this$dicUserCnt == null ? other$dicUserCnt != null : !this$dicUserCnt.equals(other$dicUserCnt))
				return false;
			final Object this$dicNeCnt = this.getDicNeCnt();
			final Object other$dicNeCnt = other.getDicNeCnt();
			if (this$dicNeCnt == null ? other$dicNeCnt != null : !this$dicNeCnt.equals(other$dicNeCnt))
				return false;
			final Object this$dicSaCnt = this.getDicSaCnt();
			final Object other$dicSaCnt = other.getDicSaCnt();
			if (this$dicSaCnt == null ? other$dicSaCnt != null : !this$dicSaCnt.equals(other$dicSaCnt))
				return false;
			final Object this$dicSynoCnt = this.getDicSynoCnt();
			final Object other$dicSynoCnt = other.getDicSynoCnt();
			if (this$dicSynoCnt == null ? other$dicSynoCnt != null : !this$dicSynoCnt.equals(other$dicSynoCnt))
				return false;
			final Object this$dicPreAnalCnt = this.getDicPreAnalCnt();
			final Object other$dicPreAnalCnt = other.getDicPreAnalCnt();
			if (this$dicPreAnalCnt == null ? other$dicPreAnalCnt != null
					: !this$dicPreAnalCnt.equals(other$dicPreAnalCnt))
				return false;
			final Object this$dicKwdCnt = this.getDicKwdCnt();
			final Object other$dicKwdCnt = other.getDicKwdCnt();
			if (this$dicKwdCnt == null ? other$dicKwdCnt != null : !this$dicKwdCnt.equals(other$dicKwdCnt))
				return false;
			final Object this$dicSmlrPhrsCnt = this.getDicSmlrPhrsCnt();
			final Object other$dicSmlrPhrsCnt = other.getDicSmlrPhrsCnt();
			if (this$dicSmlrPhrsCnt == null ? other$dicSmlrPhrsCnt != null
					: !this$dicSmlrPhrsCnt.equals(other$dicSmlrPhrsCnt))
				return false;
			final Object this$dicCnt = this.getDicCnt();
			final Object other$dicCnt = other.getDicCnt();
			if (this$dicCnt == null ? other$dicCnt != null : !this$dicCnt.equals(other$dicCnt))
				return false;
			// Reached only when every field has passed its test.
			return true;
		}

		/**
		 * Left protected so a subclass can narrow it. equals relies on it agreeing with the
		 * instanceof test above.
		 */
		protected boolean canEqual(Object other) {
			return other instanceof KnwlStat;
		}

	    /**
	     * Folds each field into result in the same order as equals, multiplying by 59 before
	     * adding the field's hash, so objects that are equal under equals always get the same
	     * hash. A null adds 43, so a count of 43 and a null count add the same amount but still
	     * differ in equals. That only causes a hash collision, never a false match.
	     */
	    @Override
		public int hashCode() {
			final int PRIME = 59;
			// Starts at 1. With daCnt = 5 and qryCnt = 2: 1*59+5 = 64, then 64*59+2 = 3778, since
			// Integer.hashCode is the value itself. The other ten fields continue the same way.
			int result = 1;
			final Object $daCnt = this.getDaCnt();
			// int arithmetic wraps silently on overflow, which happens after a few fields. The
			// result is still the same each time for the same values.
			result = result * PRIME + ($daCnt == null ? 43 : $daCnt.hashCode());
			final Object $qryCnt = this.getQryCnt();
			result = result * PRIME + ($qryCnt == null ? 43 : $qryCnt.hashCode());
			final Object $ansCnt = this.getAnsCnt();
			result = result * PRIME + ($ansCnt == null ? 43 : $ansCnt.hashCode());
			final Object $dlgMdlCnt = this.getDlgMdlCnt();
			result = result * PRIME + ($dlgMdlCnt == null ? 43 : $dlgMdlCnt.hashCode());
			final Object $dicUserCnt = this.getDicUserCnt();
			result = result * PRIME + ($dicUserCnt == null ? 43 : $dicUserCnt.hashCode());
			final Object $dicNeCnt = this.getDicNeCnt();
			result = result * PRIME + ($dicNeCnt == null ? 43 : $dicNeCnt.hashCode());
			final Object $dicSaCnt = this.getDicSaCnt();
			result = result * PRIME + ($dicSaCnt == null ? 43 : $dicSaCnt.hashCode());
			final Object $dicSynoCnt = this.getDicSynoCnt();
			result = result * PRIME + ($dicSynoCnt == null ? 43 : $dicSynoCnt.hashCode());
			final Object $dicPreAnalCnt = this.getDicPreAnalCnt();
			result = result * PRIME + ($dicPreAnalCnt == null ? 43 : $dicPreAnalCnt.hashCode());
			final Object $dicKwdCnt = this.getDicKwdCnt();
			result = result * PRIME + ($dicKwdCnt == null ? 43 : $dicKwdCnt.hashCode());
			final Object $dicSmlrPhrsCnt = this.getDicSmlrPhrsCnt();
			result = result * PRIME + ($dicSmlrPhrsCnt == null ? 43 : $dicSmlrPhrsCnt.hashCode());
			final Object $dicCnt = this.getDicCnt();
			result = result * PRIME + ($dicCnt == null ? 43 : $dicCnt.hashCode());
			// The hash depends on mutable fields. A KnwlStat changed through a setter after being
			// put into a HashSet, or used as a HashMap key, will no longer be found there.
			return result;
		}
	}
	
	@JsonIgnoreProperties(ignoreUnknown = true)
	@ToString
	public static class EsbStat implements Serializable {
		/**
		 * Set explicitly, as in the sibling classes, so the stream format does not follow the
		 * value Java would otherwise compute from the class's shape.
		 */
		private static final long serialVersionUID = -3677091634209962179L;
		
		/**
		 * agtNm is the only String in this record. EsbStatMap.add takes its map key as a separate
		 * argument, so nothing forces that key to match this field.
		 */
		@JsonProperty("AGT_NM")
		String agtNm;
		
		/**
		 * There are five rate fields, one for each prefix: KNN, NB, SVM, DL and PTRN. The same
		 * five prefixes repeat through the F1, PRCS, RCL and per-prefix count groups below. A new
		 * prefix therefore needs a field, getter, setter, equals step and hashCode step in every
		 * group.
		 */
		@JsonProperty("KNN_RATE")
		Integer knnRate;
		@JsonProperty("NB_RATE")
		Integer nbRate;
		@JsonProperty("SVM_RATE")
		Integer svmRate;
		@JsonProperty("DL_RATE")
		Integer dlRate;
		@JsonProperty("PTRN_RATE")
		Integer ptrnRate;
		@JsonProperty("KNN_F1")
		Integer knnF1;
		@JsonProperty("NB_F1")
		Integer nbF1;
		@JsonProperty("SVM_F1")
		Integer svmF1;
		@JsonProperty("DL_F1")
		Integer dlF1;
		/**
		 * This key has two underscores and the field adds a da prefix, unlike its siblings. Input
		 * must use exactly this key to fill daPtrnF1; a key spelled like the other F1 keys is
		 * ignored.
		 */
		@JsonProperty("PTRN__F1")
		Integer daPtrnF1;
		@JsonProperty("KNN_PRCS")
		Integer knnPrcs;
		@JsonProperty("NB_PRCS")
		Integer nbPrcs;
		@JsonProperty("SVM_PRCS")
		Integer svmPrcs;
		@JsonProperty("DL_PRCS")
		Integer dlPrcs;
		@JsonProperty("PTRN_PRCS")
		Integer ptrnPrcs;
		@JsonProperty("KNN_RCL")
		Integer knnRcl;
		@JsonProperty("NB_RCL")
		Integer nbRcl;
		@JsonProperty("SVM_RCL")
		Integer svmRcl;
		@JsonProperty("DL_RCL")
		Integer dlRcl;
		@JsonProperty("PTRN_RCL")
		Integer ptrnRcl;

		/**
		 * The ESB fields form their own group beside the five per-prefix groups. esbDt is held as
		 * an Integer, so the JSON must send it as a whole number that fits in an int.
		 */
		@JsonProperty("ESB_DT")
		Integer esbDt;
		@JsonProperty("ESB_QRY_CNT")
		Integer esbQryCnt;
		@JsonProperty("ESB_DA_CNT")
		Integer esbDaCnt;
		@JsonProperty("ESB_ACTL_CNT")
		Integer esbActlCnt;
		@JsonProperty("ESB_CORR_CNT")
		Integer esbCorrCnt;
		@JsonProperty("ESB_IN_CORR_CNT")
		Integer esbInCorrCnt;
		@JsonProperty("ESB_PRCS")
		Integer esbPrcs;
		@JsonProperty("ESB_RCL")
		Integer esbRcl;
		@JsonProperty("ESB_F1")
		Integer esbF1;

		/**
		 * threshold maps to key T_HOLD and topN maps to TOPN. Here the Java names differ from the
		 * keys, so searching the code for the key text finds only the annotations.
		 */
		@JsonProperty("T_HOLD")
		Integer threshold;
		@JsonProperty("TOPN")
		Integer topN;
		
		/**
		 * Each prefix carries the same five counts: QRY, DA, ACTL, CORR and IN_CORR. Nothing in
		 * this class checks that CORR plus IN_CORR matches any other count.
		 */
		@JsonProperty("KNN_QRY_CNT")
		Integer knnQryCnt;
		@JsonProperty("KNN_DA_CNT")
		Integer knnDaCnt;
		@JsonProperty("KNN_ACTL_CNT")
		Integer knnActlCnt;
		@JsonProperty("KNN_CORR_CNT")
		Integer knnCorrCnt;
		@JsonProperty("KNN_IN_CORR_CNT")
		Integer knnInCorrCnt;

		@JsonProperty("NB_QRY_CNT")
		Integer nbQryCnt;
		@JsonProperty("NB_DA_CNT")
		Integer nbDaCnt;
		@JsonProperty("NB_ACTL_CNT")
		Integer nbActlCnt;
		@JsonProperty("NB_CORR_CNT")
		Integer nbCorrCnt;
		@JsonProperty("NB_IN_CORR_CNT")
		Integer nbInCorrCnt;

		@JsonProperty("SVM_QRY_CNT")
		Integer svmQryCnt;
		@JsonProperty("SVM_DA_CNT")
		Integer svmDaCnt;
		@JsonProperty("SVM_ACTL_CNT")
		Integer svmActlCnt;
		@JsonProperty("SVM_CORR_CNT")
		Integer svmCorrCnt;
		@JsonProperty("SVM_IN_CORR_CNT")
		Integer svmInCorrCnt;

		@JsonProperty("DL_QRY_CNT")
		Integer dlQryCnt;
		@JsonProperty("DL_DA_CNT")
		Integer dlDaCnt;
		@JsonProperty("DL_ACTL_CNT")
		Integer dlActlCnt;
		@JsonProperty("DL_CORR_CNT")
		Integer dlCorrCnt;
		@JsonProperty("DL_IN_CORR_CNT")
		Integer dlInCorrCnt;

		@JsonProperty("PTRN_QRY_CNT")
		Integer ptrnQryCnt;
		@JsonProperty("PTRN_DA_CNT")
		Integer ptrnDaCnt;
		@JsonProperty("PTRN_ACTL_CNT")
		Integer ptrnActlCnt;
		@JsonProperty("PTRN_CORR_CNT")
		Integer ptrnCorrCnt;
		@JsonProperty("PTRN_IN_CORR_CNT")
		Integer ptrnInCorrCnt;
		
		/**
		 * Getters return the boxed values, or null when the key was absent. equals and hashCode
		 * read the fields through these getters, so a subclass that overrides a getter also
		 * changes how instances compare and hash.
		 */
		public String getAgtNm() {
			return agtNm;
		}
		public Integer getKnnRate() {
			return knnRate;
		}
		public Integer getNbRate() {
			return nbRate;
		}
		public Integer getSvmRate() {
			return svmRate;
		}
		public Integer getDlRate() {
			return dlRate;
		}
		public Integer getPtrnRate() {
			return ptrnRate;
		}
		public Integer getKnnF1() {
			return knnF1;
		}
		public Integer getNbF1() {
			return nbF1;
		}
		public Integer getSvmF1() {
			return svmF1;
		}
		public Integer getDlF1() {
			return dlF1;
		}
		public Integer getDaPtrnF1() {
			return daPtrnF1;
		}
		public Integer getKnnPrcs() {
			return knnPrcs;
		}
		public Integer getNbPrcs() {
			return nbPrcs;
		}
		public Integer getSvmPrcs() {
			return svmPrcs;
		}
		public Integer getDlPrcs() {
			return dlPrcs;
		}
		public Integer getPtrnPrcs() {
			return ptrnPrcs;
		}
		public Integer getKnnRcl() {
			return knnRcl;
		}
		public Integer getNbRcl() {
			return nbRcl;
		}
		public Integer getSvmRcl() {
			return svmRcl;
		}
		public Integer getDlRcl() {
			return dlRcl;
		}
		public Integer getPtrnRcl() {
			return ptrnRcl;
		}
		public Integer getEsbDt() {
			return esbDt;
		}
		public Integer getEsbQryCnt() {
			return esbQryCnt;
		}
		public Integer getEsbDaCnt() {
			return esbDaCnt;
		}
		public Integer getEsbActlCnt() {
			return esbActlCnt;
		}
		public Integer getEsbCorrCnt() {
			return esbCorrCnt;
		}
		public Integer getEsbInCorrCnt() {
			return esbInCorrCnt;
		}
		public Integer getEsbPrcs() {
			return esbPrcs;
		}
		public Integer getEsbRcl() {
			return esbRcl;
		}
		public Integer getEsbF1() {
			return esbF1;
		}
		public Integer getThreshold() {
			return threshold;
		}
		public Integer getTopN() {
			return topN;
		}
		public Integer getKnnQryCnt() {
			return knnQryCnt;
		}
		public Integer getKnnDaCnt() {
			return knnDaCnt;
		}
		public Integer getKnnActlCnt() {
			return knnActlCnt;
		}
		public Integer getKnnCorrCnt() {
			return knnCorrCnt;
		}
		public Integer getKnnInCorrCnt() {
			return knnInCorrCnt;
		}
		public Integer getNbQryCnt() {
			return nbQryCnt;
		}
		public Integer getNbDaCnt() {
			return nbDaCnt;
		}
		public Integer getNbActlCnt() {
			return nbActlCnt;
		}
		public Integer getNbCorrCnt() {
			return nbCorrCnt;
		}
		public Integer getNbInCorrCnt() {
			return nbInCorrCnt;
		}
		public Integer getSvmQryCnt() {
			return svmQryCnt;
		}
		public Integer getSvmDaCnt() {
			return svmDaCnt;
		}
		public Integer getSvmActlCnt() {
			return svmActlCnt;
		}
		public Integer getSvmCorrCnt() {
			return svmCorrCnt;
		}
		public Integer getSvmInCorrCnt() {
			return svmInCorrCnt;
		}
		public Integer getDlQryCnt() {
			return dlQryCnt;
		}
		public Integer getDlDaCnt() {
			return dlDaCnt;
		}
		public Integer getDlActlCnt() {
			return dlActlCnt;
		}
		public Integer getDlCorrCnt() {
			return dlCorrCnt;
		}
		public Integer getDlInCorrCnt() {
			return dlInCorrCnt;
		}
		public Integer getPtrnQryCnt() {
			return ptrnQryCnt;
		}
		public Integer getPtrnDaCnt() {
			return ptrnDaCnt;
		}
		public Integer getPtrnActlCnt() {
			return ptrnActlCnt;
		}
		public Integer getPtrnCorrCnt() {
			return ptrnCorrCnt;
		}
		public Integer getPtrnInCorrCnt() {
			return ptrnInCorrCnt;
		}
		
		/**
		 * Each setter carries the same key as its field. When a key is renamed, change both
		 * annotations together.
		 */
		@JsonProperty("AGT_NM")
		public void setAgtNm(String agtNm) {
			this.agtNm = agtNm;
		}
		
		@JsonProperty("KNN_RATE")
		public void setKnnRate(Integer knnRate) {
			this.knnRate = knnRate;
		}
		
		@JsonProperty("NB_RATE")
		public void setNbRate(Integer nbRate) {
			this.nbRate = nbRate;
		}
		
		@JsonProperty("SVM_RATE")
		public void setSvmRate(Integer svmRate) {
			this.svmRate = svmRate;
		}
		
		@JsonProperty("DL_RATE")
		public void setDlRate(Integer dlRate) {
			this.dlRate = dlRate;
		}
		
		@JsonProperty("PTRN_RATE")
		public void setPtrnRate(Integer ptrnRate) {
			this.ptrnRate = ptrnRate;
		}
		
		@JsonProperty("KNN_F1")
		public void setKnnF1(Integer knnF1) {
			this.knnF1 = knnF1;
		}
		
		@JsonProperty("NB_F1")
		public void setNbF1(Integer nbF1) {
			this.nbF1 = nbF1;
		}
		
		@JsonProperty("SVM_F1")
		public void setSvmF1(Integer svmF1) {
			this.svmF1 = svmF1;
		}
		
		@JsonProperty("DL_F1")
		public void setDlF1(Integer dlF1) {
			this.dlF1 = dlF1;
		}
		
		@JsonProperty("PTRN__F1")
		public void setDaPtrnF1(Integer daPtrnF1) {
			this.daPtrnF1 = daPtrnF1;
		}
		
		@JsonProperty("KNN_PRCS")
		public void setKnnPrcs(Integer knnPrcs) {
			this.knnPrcs = knnPrcs;
		}
		
		@JsonProperty("NB_PRCS")
		public void setNbPrcs(Integer nbPrcs) {
			this.nbPrcs = nbPrcs;
		}
		
		@JsonProperty("SVM_PRCS")
		public void setSvmPrcs(Integer svmPrcs) {
			this.svmPrcs = svmPrcs;
		}
		
		@JsonProperty("DL_PRCS")
		public void setDlPrcs(Integer dlPrcs) {
			this.dlPrcs = dlPrcs;
		}
		
		@JsonProperty("PTRN_PRCS")
		public void setPtrnPrcs(Integer ptrnPrcs) {
			this.ptrnPrcs = ptrnPrcs;
		}
		
		@JsonProperty("KNN_RCL")
		public void setKnnRcl(Integer knnRcl) {
			this.knnRcl = knnRcl;
		}
		
		@JsonProperty("NB_RCL")
		public void setNbRcl(Integer nbRcl) {
			this.nbRcl = nbRcl;
		}
		
		@JsonProperty("SVM_RCL")
		public void setSvmRcl(Integer svmRcl) {
			this.svmRcl = svmRcl;
		}
		
		@JsonProperty("DL_RCL")
		public void setDlRcl(Integer dlRcl) {
			this.dlRcl = dlRcl;
		}
		
		@JsonProperty("PTRN_RCL")
		public void setPtrnRcl(Integer ptrnRcl) {
			this.ptrnRcl = ptrnRcl;
		}
		
		@JsonProperty("ESB_DT")
		public void setEsbDt(Integer esbDt) {
			this.esbDt = esbDt;
		}
		
		@JsonProperty("ESB_QRY_CNT")
		public void setEsbQryCnt(Integer esbQryCnt) {
			this.esbQryCnt = esbQryCnt;
		}
		
		@JsonProperty("ESB_DA_CNT")
		public void setEsbDaCnt(Integer esbDaCnt) {
			this.esbDaCnt = esbDaCnt;
		}
		
		@JsonProperty("ESB_ACTL_CNT")
		public void setEsbActlCnt(Integer esbActlCnt) {
			this.esbActlCnt = esbActlCnt;
		}
		
		@JsonProperty("ESB_CORR_CNT")
		public void setEsbCorrCnt(Integer esbCorrCnt) {
			this.esbCorrCnt = esbCorrCnt;
		}
		
		@JsonProperty("ESB_IN_CORR_CNT")
		public void setEsbInCorrCnt(Integer esbInCorrCnt) {
			this.esbInCorrCnt = esbInCorrCnt;
		}
		
		@JsonProperty("ESB_PRCS")
		public void setEsbPrcs(Integer esbPrcs) {
			this.esbPrcs = esbPrcs;
		}
		
		@JsonProperty("ESB_RCL")
		public void setEsbRcl(Integer esbRcl) {
			this.esbRcl = esbRcl;
		}
		
		@JsonProperty("ESB_F1")
		public void setEsbF1(Integer esbF1) {
			this.esbF1 = esbF1;
		}
		
		@JsonProperty("T_HOLD")
		public void setThreshold(Integer threshold) {
			this.threshold = threshold;
		}
		
		@JsonProperty("TOPN")
		public void setTopN(Integer topN) {
			this.topN = topN;
		}
		
		@JsonProperty("KNN_QRY_CNT")
		public void setKnnQryCnt(Integer knnQryCnt) {
			this.knnQryCnt = knnQryCnt;
		}
		
		@JsonProperty("KNN_DA_CNT")
		public void setKnnDaCnt(Integer knnDaCnt) {
			this.knnDaCnt = knnDaCnt;
		}
		
		@JsonProperty("KNN_ACTL_CNT")
		public void setKnnActlCnt(Integer knnActlCnt) {
			this.knnActlCnt = knnActlCnt;
		}
		
		@JsonProperty("KNN_CORR_CNT")
		public void setKnnCorrCnt(Integer knnCorrCnt) {
			this.knnCorrCnt = knnCorrCnt;
		}
		
		@JsonProperty("KNN_IN_CORR_CNT")
		public void setKnnInCorrCnt(Integer knnInCorrCnt) {
			this.knnInCorrCnt = knnInCorrCnt;
		}
		
		@JsonProperty("NB_QRY_CNT")
		public void setNbQryCnt(Integer nbQryCnt) {
			this.nbQryCnt = nbQryCnt;
		}
		
		@JsonProperty("NB_DA_CNT")
		public void setNbDaCnt(Integer nbDaCnt) {
			this.nbDaCnt = nbDaCnt;
		}
		
		@JsonProperty("NB_ACTL_CNT")
		public void setNbActlCnt(Integer nbActlCnt) {
			this.nbActlCnt = nbActlCnt;
		}
		
		@JsonProperty("NB_CORR_CNT")
		public void setNbCorrCnt(Integer nbCorrCnt) {
			this.nbCorrCnt = nbCorrCnt;
		}
		
		@JsonProperty("NB_IN_CORR_CNT")
		public void setNbInCorrCnt(Integer nbInCorrCnt) {
			this.nbInCorrCnt = nbInCorrCnt;
		}
		
		@JsonProperty("SVM_QRY_CNT")
		public void setSvmQryCnt(Integer svmQryCnt) {
			this.svmQryCnt = svmQryCnt;
		}
		
		@JsonProperty("SVM_DA_CNT")
		public void setSvmDaCnt(Integer svmDaCnt) {
			this.svmDaCnt = svmDaCnt;
		}
		
		@JsonProperty("SVM_ACTL_CNT")
		public void setSvmActlCnt(Integer svmActlCnt) {
			this.svmActlCnt = svmActlCnt;
		}
		
		@JsonProperty("SVM_CORR_CNT")
		public void setSvmCorrCnt(Integer svmCorrCnt) {
			this.svmCorrCnt = svmCorrCnt;
		}
		
		@JsonProperty("SVM_IN_CORR_CNT")
		public void setSvmInCorrCnt(Integer svmInCorrCnt) {
			this.svmInCorrCnt = svmInCorrCnt;
		}
		
		@JsonProperty("DL_QRY_CNT")
		public void setDlQryCnt(Integer dlQryCnt) {
			this.dlQryCnt = dlQryCnt;
		}
		
		@JsonProperty("DL_DA_CNT")
		public void setDlDaCnt(Integer dlDaCnt) {
			this.dlDaCnt = dlDaCnt;
		}
		
		@JsonProperty("DL_ACTL_CNT")
		public void setDlActlCnt(Integer dlActlCnt) {
			this.dlActlCnt = dlActlCnt;
		}
		
		@JsonProperty("DL_CORR_CNT")
		public void setDlCorrCnt(Integer dlCorrCnt) {
			this.dlCorrCnt = dlCorrCnt;
		}
		
		@JsonProperty("DL_IN_CORR_CNT")
		public void setDlInCorrCnt(Integer dlInCorrCnt) {
			this.dlInCorrCnt = dlInCorrCnt;
		}
		
		@JsonProperty("PTRN_QRY_CNT")
		public void setPtrnQryCnt(Integer ptrnQryCnt) {
			this.ptrnQryCnt = ptrnQryCnt;
		}
		
		@JsonProperty("PTRN_DA_CNT")
		public void setPtrnDaCnt(Integer ptrnDaCnt) {
			this.ptrnDaCnt = ptrnDaCnt;
		}
		
		@JsonProperty("PTRN_ACTL_CNT")
		public void setPtrnActlCnt(Integer ptrnActlCnt) {
			this.ptrnActlCnt = ptrnActlCnt;
		}
		
		@JsonProperty("PTRN_CORR_CNT")
		public void setPtrnCorrCnt(Integer ptrnCorrCnt) {
			this.ptrnCorrCnt = ptrnCorrCnt;
		}
		
		@JsonProperty("PTRN_IN_CORR_CNT")
		public void setPtrnInCorrCnt(Integer ptrnInCorrCnt) {
			this.ptrnInCorrCnt = ptrnInCorrCnt;
		}

		/**
		 * Every field takes part, including agtNm, so two records with identical numbers but
		 * different agent names are unequal. A field added to the class must also be added here
		 * and to hashCode, or records that differ only in that field will compare equal.
		 */
		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof EsbStat)) return false;
			final EsbStat other = (EsbStat) o;
			if (!other.canEqual(this)) return false;
			final Object this$agtNm = this.getAgtNm();
			final Object other$agtNm = other.getAgtNm();
			// agtNm is compared with String.equals, so case and whitespace matter: "A" and "a" are
			// different agents.
			if (this$agtNm == null ? other$agtNm != null : !this$agtNm.equals(other$agtNm)) return false;
			final Object this$knnRate = this.getKnnRate();
			final Object other$knnRate = other.getKnnRate();
			if (this$knnRate == null ? other$knnRate != null : !this$knnRate.equals(other$knnRate)) return false;
			final Object this$nbRate = this.getNbRate();
			final Object other$nbRate = other.getNbRate();
			if (this$nbRate == null ? other$nbRate != null : !this$nbRate.equals(other$nbRate)) return false;
			final Object this$svmRate = this.getSvmRate();
			final Object other$svmRate = other.getSvmRate();
			if (this$svmRate == null ? other$svmRate != null : !this$svmRate.equals(other$svmRate)) return false;
			final Object this$dlRate = this.getDlRate();
			final Object other$dlRate = other.getDlRate();
			if (this$dlRate == null ? other$dlRate != null : !this$dlRate.equals(other$dlRate)) return false;
			final Object this$ptrnRate = this.getPtrnRate();
			final Object other$ptrnRate = other.getPtrnRate();
			if (this$ptrnRate == null ? other$ptrnRate != null : !this$ptrnRate.equals(other$ptrnRate)) return false;
			final Object this$knnF1 = this.getKnnF1();
			final Object other$knnF1 = other.getKnnF1();
			if (this$knnF1 == null ? other$knnF1 != null : !this$knnF1.equals(other$knnF1)) return false;
			final Object this$nbF1 = this.getNbF1();
			final Object other$nbF1 = other.getNbF1();
			if (this$nbF1 == null ? other$nbF1 != null : !this$nbF1.equals(other$nbF1)) return false;
			final Object this$svmF1 = this.getSvmF1();
			final Object other$svmF1 = other.getSvmF1();
			if (this$svmF1 == null ? other$svmF1 != null : !this$svmF1.equals(other$svmF1)) return false;
			final Object this$dlF1 = this.getDlF1();
			final Object other$dlF1 = other.getDlF1();
			if (this$dlF1 == null ? other$dlF1 != null : !this$dlF1.equals(other$dlF1)) return false;
			final Object this$daPtrnF1 = this.getDaPtrnF1();
			final Object other$daPtrnF1 = other.getDaPtrnF1();
			if (this$daPtrnF1 == null ? other$daPtrnF1 != null : !this$daPtrnF1.equals(other$daPtrnF1)) return false;
			final Object this$knnPrcs = this.getKnnPrcs();
			final Object other$knnPrcs = other.getKnnPrcs();
			if (this$knnPrcs == null ? other$knnPrcs != null : !this$knnPrcs.equals(other$knnPrcs)) return false;
			final Object this$nbPrcs = this.getNbPrcs();
			final Object other$nbPrcs = other.getNbPrcs();
			if (this$nbPrcs == null ? other$nbPrcs != null : !this$nbPrcs.equals(other$nbPrcs)) return false;
			final Object this$svmPrcs = this.getSvmPrcs();
			final Object other$svmPrcs = other.getSvmPrcs();
			if (this$svmPrcs == null ? other$svmPrcs != null : !this$svmPrcs.equals(other$svmPrcs)) return false;
			final Object this$dlPrcs = this.getDlPrcs();
			final Object other$dlPrcs = other.getDlPrcs();
			if (this$dlPrcs == null ? other$dlPrcs != null : !this$dlPrcs.equals(other$dlPrcs)) return false;
			final Object this$ptrnPrcs = this.getPtrnPrcs();
			final Object other$ptrnPrcs = other.getPtrnPrcs();
			if (this$ptrnPrcs == null ? other$ptrnPrcs != null : !this$ptrnPrcs.equals(other$ptrnPrcs)) return false;
			final Object this$knnRcl = this.getKnnRcl();
			final Object other$knnRcl = other.getKnnRcl();
			if (this$knnRcl == null ? other$knnRcl != null : !this$knnRcl.equals(other$knnRcl)) return false;
			final Object this$nbRcl = this.getNbRcl();
			final Object other$nbRcl = other.getNbRcl();
			if (this$nbRcl == null ? other$nbRcl != null : !this$nbRcl.equals(other$nbRcl)) return false;
			final Object this$svmRcl = this.getSvmRcl();
			final Object other$svmRcl = other.getSvmRcl();
			if (this$svmRcl == null ? other$svmRcl != null : !this$svmRcl.equals(other$svmRcl)) return false;
			final Object this$dlRcl = this.getDlRcl();
			final Object other$dlRcl = other.getDlRcl();
			if (this$dlRcl == null ? other$dlRcl != null : !this$dlRcl.equals(other$dlRcl)) return false;
			final Object this$ptrnRcl = this.getPtrnRcl();
			final Object other$ptrnRcl = other.getPtrnRcl();
			if (this$ptrnRcl == null ? other$ptrnRcl != null : !this$ptrnRcl.equals(other$ptrnRcl)) return false;
			final Object this$esbDt = this.getEsbDt();
			final Object other$esbDt = other.getEsbDt();
			if (this$esbDt == null ? other$esbDt != null : !this$esbDt.equals(other$esbDt)) return false;
			final Object this$esbQryCnt = this.getEsbQryCnt();
			final Object other$esbQryCnt = other.getEsbQryCnt();
			if (this$esbQryCnt == null ? other$esbQryCnt != null : !this$esbQryCnt.equals(other$esbQryCnt))
				return false;
			final Object this$esbDaCnt = this.getEsbDaCnt();
			final Object other$esbDaCnt = other.getEsbDaCnt();
			if (this$esbDaCnt == null ? other$esbDaCnt != null : !this$esbDaCnt.equals(other$esbDaCnt)) return false;
			final Object this$esbActlCnt = this.getEsbActlCnt();
			final Object other$esbActlCnt = other.getEsbActlCnt();
			if (this$esbActlCnt == null ? other$esbActlCnt != null : !this$esbActlCnt.equals(other$esbActlCnt))
				return false;
			final Object this$esbCorrCnt = this.getEsbCorrCnt();
			final Object other$esbCorrCnt = other.getEsbCorrCnt();
			if (this$esbCorrCnt == null ? other$esbCorrCnt != null : !this$esbCorrCnt.equals(other$esbCorrCnt))
				return false;
			final Object this$esbInCorrCnt = this.getEsbInCorrCnt();
			final Object other$esbInCorrCnt = other.getEsbInCorrCnt();
			if (this$esbInCorrCnt == null ? other$esbInCorrCnt != null
					: !this$esbInCorrCnt.equals(other$esbInCorrCnt))
				return false;
			final Object this$esbPrcs = this.getEsbPrcs();
			final Object other$esbPrcs = other.getEsbPrcs();
			if (this$esbPrcs == null ? other$esbPrcs != null : !this$esbPrcs.equals(other$esbPrcs)) return false;
			final Object this$esbRcl = this.getEsbRcl();
			final Object other$esbRcl = other.getEsbRcl();
			if (this$esbRcl == null ? other$esbRcl != null : !this$esbRcl.equals(other$esbRcl)) return false;
			final Object this$esbF1 = this.getEsbF1();
			final Object other$esbF1 = other.getEsbF1();
			if (this$esbF1 == null ? other$esbF1 != null : !this$esbF1.equals(other$esbF1)) return false;
			final Object this$threshold = this.getThreshold();
			final Object other$threshold = other.getThreshold();
			if (this$threshold == null ? other$threshold != null : !this$threshold.equals(other$threshold))
				return false;
			final Object this$topN = this.getTopN();
			final Object other$topN = other.getTopN();
			if (this$topN == null ? other$topN != null : !this$topN.equals(other$topN)) return false;
			final Object this$knnQryCnt = this.getKnnQryCnt();
			final Object other$knnQryCnt = other.getKnnQryCnt();
			if (this$knnQryCnt == null ? other$knnQryCnt != null : !this$knnQryCnt.equals(other$knnQryCnt))
				return false;
			final Object this$knnDaCnt = this.getKnnDaCnt();
			final Object other$knnDaCnt = other.getKnnDaCnt();
			if (this$knnDaCnt == null ? other$knnDaCnt != null : !this$knnDaCnt.equals(other$knnDaCnt)) return false;
			final Object this$knnActlCnt = this.getKnnActlCnt();
			final Object other$knnActlCnt = other.getKnnActlCnt();
			if (this$knnActlCnt == null ? other$knnActlCnt != null : !this$knnActlCnt.equals(other$knnActlCnt))
				return false;
			final Object this$knnCorrCnt = this.getKnnCorrCnt();
			final Object other$knnCorrCnt = other.getKnnCorrCnt();
			if (this$knnCorrCnt == null ? other$knnCorrCnt != null : !this$knnCorrCnt.equals(other$knnCorrCnt))
				return false;
			final Object this$knnInCorrCnt = this.getKnnInCorrCnt();
			final Object other$knnInCorrCnt = other.getKnnInCorrCnt();
			if (this$knnInCorrCnt == null ? other$knnInCorrCnt != null
					: !this$knnInCorrCnt.equals(other$knnInCorrCnt))
				return false;
			final Object this$nbQryCnt = this.getNbQryCnt();
			final Object other$nbQryCnt = other.getNbQryCnt();
			if (this$nbQryCnt == null ? other$nbQryCnt != null : !this$nbQryCnt.equals(other$nbQryCnt)) return false;
			final Object this$nbDaCnt = this.getNbDaCnt();
			final Object other$nbDaCnt = other.getNbDaCnt();
			if (this$nbDaCnt == null ? other$nbDaCnt != null : !this$nbDaCnt.equals(other$nbDaCnt)) return false;
			final Object this$nbActlCnt = this.getNbActlCnt();
			final Object other$nbActlCnt = other.getNbActlCnt();
			if (this$nbActlCnt == null ? other$nbActlCnt != null : !this$nbActlCnt.equals(other$nbActlCnt))
				return false;
			final Object this$nbCorrCnt = this.getNbCorrCnt();
			final Object other$nbCorrCnt = other.getNbCorrCnt();
			if (this$nbCorrCnt == null ? other$nbCorrCnt != null : !this$nbCorrCnt.equals(other$nbCorrCnt))
				return false;
			final Object this$nbInCorrCnt = this.getNbInCorrCnt();
			final Object other$nbInCorrCnt = other.getNbInCorrCnt();
			if (this$nbInCorrCnt == null ? other$nbInCorrCnt != null : !this$nbInCorrCnt.equals(other$nbInCorrCnt))
				return false;
			final Object this$svmQryCnt = this.getSvmQryCnt();
			final Object other$svmQryCnt = other.getSvmQryCnt();
			if (this$svmQryCnt == null ? other$svmQryCnt != null : !this$svmQryCnt.equals(other$svmQryCnt))
				return false;
			final Object this$svmDaCnt = this.getSvmDaCnt();
			final Object other$svmDaCnt = other.getSvmDaCnt();
			if (this$svmDaCnt == null ? other$svmDaCnt != null : !this$svmDaCnt.equals(other$svmDaCnt)) return false;
			final Object this$svmActlCnt = this.getSvmActlCnt();
			final Object other$svmActlCnt = other.getSvmActlCnt();
			if (this$svmActlCnt == null ? other$svmActlCnt != null : !this$svmActlCnt.equals(other$svmActlCnt))
				return false;
			final Object this$svmCorrCnt = this.getSvmCorrCnt();
			final Object other$svmCorrCnt = other.getSvmCorrCnt();
			if (this$svmCorrCnt == null ? other$svmCorrCnt != null : !this$svmCorrCnt.equals(other$svmCorrCnt))
				return false;
			final Object this$svmInCorrCnt = this.getSvmInCorrCnt();
			final Object other$svmInCorrCnt = other.getSvmInCorrCnt();
			if (this$svmInCorrCnt == null ? other$svmInCorrCnt != null
					: !this$svmInCorrCnt.equals(other$svmInCorrCnt))
				return false;
			final Object this$dlQryCnt = this.getDlQryCnt();
			final Object other$dlQryCnt = other.getDlQryCnt();
			if (this$dlQryCnt == null ? other$dlQryCnt != null : !this$dlQryCnt.equals(other$dlQryCnt)) return false;
			final Object this$dlDaCnt = this.getDlDaCnt();
			final Object other$dlDaCnt = other.getDlDaCnt();
			if (this$dlDaCnt == null ? other$dlDaCnt != null : !this$dlDaCnt.equals(other$dlDaCnt)) return false;
			final Object this$dlActlCnt = this.getDlActlCnt();
			final Object other$dlActlCnt = other.getDlActlCnt();
			if (this$dlActlCnt == null ? other$dlActlCnt != null : !this$dlActlCnt.equals(other$dlActlCnt))
				return false;
			final Object this$dlCorrCnt = this.getDlCorrCnt();
			final Object other$dlCorrCnt = other.getDlCorrCnt();
			if (this$dlCorrCnt == null ? other$dlCorrCnt != null : !this$dlCorrCnt.equals(other$dlCorrCnt))
				return false;
			final Object this$dlInCorrCnt = this.getDlInCorrCnt();
			final Object other$dlInCorrCnt = other.getDlInCorrCnt();
			if (this$dlInCorrCnt == null ? other$dlInCorrCnt != null : !this$dlInCorrCnt.equals(other$dlInCorrCnt))
				return false;
			final Object this$ptrnQryCnt = this.getPtrnQryCnt();
			final Object other$ptrnQryCnt = other.getPtrnQryCnt();
			if (this$ptrnQryCnt == null ? other$ptrnQryCnt != null : !this$ptrnQryCnt.equals(other$ptrnQryCnt))
				return false;
			final Object this$ptrnDaCnt = this.getPtrnDaCnt();
			final Object other$ptrnDaCnt = other.getPtrnDaCnt();
			if (this$ptrnDaCnt == null ? other$ptrnDaCnt != null : !this$ptrnDaCnt.equals(other$ptrnDaCnt))
				return false;
			final Object this$ptrnActlCnt = this.getPtrnActlCnt();
			final Object other$ptrnActlCnt = other.getPtrnActlCnt();
			if (this$ptrnActlCnt == null ? other$ptrnActlCnt != null : !this$ptrnActlCnt.equals(other$ptrnActlCnt))
				return false;
			final Object this$ptrnCorrCnt = this.getPtrnCorrCnt();
			final Object other$ptrnCorrCnt = other.getPtrnCorrCnt();
			if (this$ptrnCorrCnt == null ? other$ptrnCorrCnt != null : !this$ptrnCorrCnt.equals(other$ptrnCorrCnt))
				return false;
			final Object this$ptrnInCorrCnt = this.getPtrnInCorrCnt();
			final Object other$ptrnInCorrCnt = other.getPtrnInCorrCnt();
			if (this$ptrnInCorrCnt == null ? other$ptrnInCorrCnt != null
					: !this$ptrnInCorrCnt.equals(other$ptrnInCorrCnt))
				return false;
			return true;
		}

		protected boolean canEqual(Object other) {
			return other instanceof EsbStat;
		}

		/**
		 * With agtNm and every number null, the hash repeats result*59+43 once per field, starting
		 * from 1 and wrapping in int arithmetic. The first two steps give 102 and 6061.
		 */
		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $agtNm = this.getAgtNm();
			// String.hashCode depends on every character, so agent names that differ only in case
			// usually hash differently.
			result = result * PRIME + ($agtNm == null ? 43 : $agtNm.hashCode());
			final Object $knnRate = this.getKnnRate();
			result = result * PRIME + ($knnRate == null ? 43 : $knnRate.hashCode());
			final Object $nbRate = this.getNbRate();
			result = result * PRIME + ($nbRate == null ? 43 : $nbRate.hashCode());
			final Object $svmRate = this.getSvmRate();
			result = result * PRIME + ($svmRate == null ? 43 : $svmRate.hashCode());
			final Object $dlRate = this.getDlRate();
			result = result * PRIME + ($dlRate == null ? 43 : $dlRate.hashCode());
			final Object $ptrnRate = this.getPtrnRate();
			result = result * PRIME + ($ptrnRate == null ? 43 : $ptrnRate.hashCode());
			final Object $knnF1 = this.getKnnF1();
			result = result * PRIME + ($knnF1 == null ? 43 : $knnF1.hashCode());
			final Object $nbF1 = this.getNbF1();
			result = result * PRIME + ($nbF1 == null ? 43 : $nbF1.hashCode());
			final Object $svmF1 = this.getSvmF1();
			result = result * PRIME + ($svmF1 == null ? 43 : $svmF1.hashCode());
			final Object $dlF1 = this.getDlF1();
			result = result * PRIME + ($dlF1 == null ? 43 : $dlF1.hashCode());
			final Object $daPtrnF1 = this.getDaPtrnF1();
			result = result * PRIME + ($daPtrnF1 == null ? 43 : $daPtrnF1.hashCode());
			final Object $knnPrcs = this.getKnnPrcs();
			result = result * PRIME + ($knnPrcs == null ? 43 : $knnPrcs.hashCode());
			final Object $nbPrcs = this.getNbPrcs();
			result = result * PRIME + ($nbPrcs == null ? 43 : $nbPrcs.hashCode());
			final Object $svmPrcs = this.getSvmPrcs();
			result = result * PRIME + ($svmPrcs == null ? 43 : $svmPrcs.hashCode());
			final Object $dlPrcs = this.getDlPrcs();
			result = result * PRIME + ($dlPrcs == null ? 43 : $dlPrcs.hashCode());
			final Object $ptrnPrcs = this.getPtrnPrcs();
			result = result * PRIME + ($ptrnPrcs == null ? 43 : $ptrnPrcs.hashCode());
			final Object $knnRcl = this.getKnnRcl();
			result = result * PRIME + ($knnRcl == null ? 43 : $knnRcl.hashCode());
			final Object $nbRcl = this.getNbRcl();
			result = result * PRIME + ($nbRcl == null ? 43 : $nbRcl.hashCode());
			final Object $svmRcl = this.getSvmRcl();
			result = result * PRIME + ($svmRcl == null ? 43 : $svmRcl.hashCode());
			final Object $dlRcl = this.getDlRcl();
			result = result * PRIME + ($dlRcl == null ? 43 : $dlRcl.hashCode());
			final Object $ptrnRcl = this.getPtrnRcl();
			result = result * PRIME + ($ptrnRcl == null ? 43 : $ptrnRcl.hashCode());
			final Object $esbDt = this.getEsbDt();
			result = result * PRIME + ($esbDt == null ? 43 : $esbDt.hashCode());
			final Object $esbQryCnt = this.getEsbQryCnt();
			result = result * PRIME + ($esbQryCnt == null ? 43 : $esbQryCnt.hashCode());
			final Object $esbDaCnt = this.getEsbDaCnt();
			result = result * PRIME + ($esbDaCnt == null ? 43 : $esbDaCnt.hashCode());
			final Object $esbActlCnt = this.getEsbActlCnt();
			result = result * PRIME + ($esbActlCnt == null ? 43 : $esbActlCnt.hashCode());
			final Object $esbCorrCnt = this.getEsbCorrCnt();
			result = result * PRIME + ($esbCorrCnt == null ? 43 : $esbCorrCnt.hashCode());
			final Object $esbInCorrCnt = this.getEsbInCorrCnt();
			result = result * PRIME + ($esbInCorrCnt == null ? 43 : $esbInCorrCnt.hashCode());
			final Object $esbPrcs = this.getEsbPrcs();
			result = result * PRIME + ($esbPrcs == null ? 43 : $esbPrcs.hashCode());
			final Object $esbRcl = this.getEsbRcl();
			result = result * PRIME + ($esbRcl == null ? 43 : $esbRcl.hashCode());
			final Object $esbF1 = this.getEsbF1();
			result = result * PRIME + ($esbF1 == null ? 43 : $esbF1.hashCode());
			final Object $threshold = this.getThreshold();
			result = result * PRIME + ($threshold == null ? 43 : $threshold.hashCode());
			final Object $topN = this.getTopN();
			result = result * PRIME + ($topN == null ? 43 : $topN.hashCode());
			final Object $knnQryCnt = this.getKnnQryCnt();
			result = result * PRIME + ($knnQryCnt == null ? 43 : $knnQryCnt.hashCode());
			final Object $knnDaCnt = this.getKnnDaCnt();
			result = result * PRIME + ($knnDaCnt == null ? 43 : $knnDaCnt.hashCode());
			final Object $knnActlCnt = this.getKnnActlCnt();
			result = result * PRIME + ($knnActlCnt == null ? 43 : $knnActlCnt.hashCode());
			final Object $knnCorrCnt = this.getKnnCorrCnt();
			result = result * PRIME + ($knnCorrCnt == null ? 43 : $knnCorrCnt.hashCode());
			final Object $knnInCorrCnt = this.getKnnInCorrCnt();
			result = result * PRIME + ($knnInCorrCnt == null ? 43 : $knnInCorrCnt.hashCode());
			final Object $nbQryCnt = this.getNbQryCnt();
			result = result * PRIME + ($nbQryCnt == null ? 43 : $nbQryCnt.hashCode());
			final Object $nbDaCnt = this.getNbDaCnt();
			result = result * PRIME + ($nbDaCnt == null ? 43 : $nbDaCnt.hashCode());
			final Object $nbActlCnt = this.getNbActlCnt();
			result = result * PRIME + ($nbActlCnt == null ? 43 : $nbActlCnt.hashCode());
			final Object $nbCorrCnt = this.getNbCorrCnt();
			result = result * PRIME + ($nbCorrCnt == null ? 43 : $nbCorrCnt.hashCode());
			final Object $nbInCorrCnt = this.getNbInCorrCnt();
			result = result * PRIME + ($nbInCorrCnt == null ? 43 : $nbInCorrCnt.hashCode());
			final Object $svmQryCnt = this.getSvmQryCnt();
			result = result * PRIME + ($svmQryCnt == null ? 43 : $svmQryCnt.hashCode());
			final Object $svmDaCnt = this.getSvmDaCnt();
			result = result * PRIME + ($svmDaCnt == null ? 43 : $svmDaCnt.hashCode());
			final Object $svmActlCnt = this.getSvmActlCnt();
			result = result * PRIME + ($svmActlCnt == null ? 43 : $svmActlCnt.hashCode());
			final Object $svmCorrCnt = this.getSvmCorrCnt();
			result = result * PRIME + ($svmCorrCnt == null ? 43 : $svmCorrCnt.hashCode());
			final Object $svmInCorrCnt = this.getSvmInCorrCnt();
			result = result * PRIME + ($svmInCorrCnt == null ? 43 : $svmInCorrCnt.hashCode());
			final Object $dlQryCnt = this.getDlQryCnt();
			result = result * PRIME + ($dlQryCnt == null ? 43 : $dlQryCnt.hashCode());
			final Object $dlDaCnt = this.getDlDaCnt();
			result = result * PRIME + ($dlDaCnt == null ? 43 : $dlDaCnt.hashCode());
			final Object $dlActlCnt = this.getDlActlCnt();
			result = result * PRIME + ($dlActlCnt == null ? 43 : $dlActlCnt.hashCode());
			final Object $dlCorrCnt = this.getDlCorrCnt();
			result = result * PRIME + ($dlCorrCnt == null ? 43 : $dlCorrCnt.hashCode());
			final Object $dlInCorrCnt = this.getDlInCorrCnt();
			result = result * PRIME + ($dlInCorrCnt == null ? 43 : $dlInCorrCnt.hashCode());
			final Object $ptrnQryCnt = this.getPtrnQryCnt();
			result = result * PRIME + ($ptrnQryCnt == null ? 43 : $ptrnQryCnt.hashCode());
			final Object $ptrnDaCnt = this.getPtrnDaCnt();
			result = result * PRIME + ($ptrnDaCnt == null ? 43 : $ptrnDaCnt.hashCode());
			final Object $ptrnActlCnt = this.getPtrnActlCnt();
			result = result * PRIME + ($ptrnActlCnt == null ? 43 : $ptrnActlCnt.hashCode());
			final Object $ptrnCorrCnt = this.getPtrnCorrCnt();
			result = result * PRIME + ($ptrnCorrCnt == null ? 43 : $ptrnCorrCnt.hashCode());
			final Object $ptrnInCorrCnt = this.getPtrnInCorrCnt();
			result = result * PRIME + ($ptrnInCorrCnt == null ? 43 : $ptrnInCorrCnt.hashCode());
			return result;
		}
	}

	/**
	 * Wraps a map of EsbStat records keyed by String. The map is never created here: it starts
	 * null and stays null until setDatas or Jackson supplies one. Jackson fills it from an object
	 * under the key datas, reading each value as an EsbStat. By default it builds a LinkedHashMap,
	 * which keeps the input key order.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@ToString
	public static class EsbStatMap implements Serializable {
		private static final long serialVersionUID = 8272289124018968057L;
		/**
		 * Holds the map that was passed in, not a copy, so later changes made through either
		 * reference are seen by both.
		 */
		Map<String, EsbStat> datas;

		/**
		 * Puts esbStat under agtNm and replaces any record already stored under that key. The key
		 * comes from the argument, not from esbStat.getAgtNm(), so callers must keep the two in
		 * step. Whether a null key or value is accepted depends on the map supplied to setDatas.
		 */
		public void add(String agtNm, EsbStat esbStat) {
			// When no map has been set, the call returns without storing anything and gives the
			// caller no sign that the record was dropped.
			if (datas != null) {
				datas.put(agtNm, esbStat);
			}
		}

		/**
		 * Returns the live map itself. A caller that changes it also changes this object's equals
		 * and hashCode results.
		 */
		public Map<String, EsbStat> getDatas() {
			return datas;
		}

		/**
		 * Accepts null, which turns every later add call into a no-op.
		 */
		public void setDatas(Map<String, EsbStat> datas) {
			this.datas = datas;
		}
		
		/**
		 * Delegates to Map.equals, which compares entries regardless of map class or iteration
		 * order and calls EsbStat.equals on each value. A null map equals only another null map,
		 * and an empty map is not equal to a null one.
		 */
		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof EsbStatMap)) return false;
			final EsbStatMap other = (EsbStatMap) o;
			if (!other.canEqual(this)) return false;
			final Object this$datas = this.getDatas();
			final Object other$datas = other.getDatas();
			if (this$datas == null ? other$datas != null : !this$datas.equals(other$datas)) return false;
			return true;
		}

		protected boolean canEqual(Object other) {
			return other instanceof EsbStatMap;
		}

		/**
		 * Map.hashCode sums the entry hashes, so an empty map gives 1*59+0 = 59 while a null map
		 * gives 1*59+43 = 102. The two states therefore hash differently as well as comparing
		 * unequal.
		 */
		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $datas = this.getDatas();
			result = result * PRIME + ($datas == null ? 43 : $datas.hashCode());
			return result;
		}	
	}
	
	/**
	 * Carries the state of one job: status and progress as free text, a Long job id, and an
	 * Integer snapshot id. Nothing here limits status or progress to a fixed set of values.
	 * knwlSnpsId is private while the other fields are package-private, but Jackson reaches all
	 * four through the public accessors, so the JSON keys are status, jobId, progress and
	 * knwlSnpsId.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@ToString
	public static class StatusInfo implements Serializable {
		private static final long serialVersionUID = 8345644723170981599L;
		String status;
		/**
		 * jobId is a Long while knwlSnpsId is an Integer, so only jobId can hold a JSON number
		 * beyond int range.
		 */
		Long jobId;
		/**
		 * progress is text, not a number. Any parsing of it is left to callers.
		 */
		String progress;
		private Integer knwlSnpsId;

		public String getStatus() {
			return status;
		}

		public Long getJobId() {
			return jobId;
		}

		public String getProgress() {
			return progress;
		}

		public Integer getKnwlSnpsId() {
			return knwlSnpsId;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setJobId(Long jobId) {
			this.jobId = jobId;
		}

		public void setProgress(String progress) {
			this.progress = progress;
		}

		public void setKnwlSnpsId(Integer knwlSnpsId) {
			this.knwlSnpsId = knwlSnpsId;
		}
		
		/**
		 * Compares status, jobId, progress and knwlSnpsId in that order. Long.equals is true only
		 * for another Long with the same value.
		 */
		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof StatusInfo)) return false;
			final StatusInfo other = (StatusInfo) o;
			if (!other.canEqual(this)) return false;
			final Object this$status = this.getStatus();
			final Object other$status = other.getStatus();
			// status is compared with String.equals, so differences in case or trailing spaces
			// make two statuses unequal.
			if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
			final Object this$jobId = this.getJobId();
			final Object other$jobId = other.getJobId();
			if (this$jobId == null ? other$jobId != null : !this$jobId.equals(other$jobId)) return false;
			final Object this$progress = this.getProgress();
			final Object other$progress = other.getProgress();
			if (this$progress == null ? other$progress != null : !this$progress.equals(other$progress)) return false;
			final Object this$knwlSnpsId = this.getKnwlSnpsId();
			final Object other$knwlSnpsId = other.getKnwlSnpsId();
			if (this$knwlSnpsId == null ? other$knwlSnpsId != null : !this$knwlSnpsId.equals(other$knwlSnpsId))
				return false;
			return true;
		}

		protected boolean canEqual(Object other) {
			return other instanceof StatusInfo;
		}

		/**
		 * With every field null, the steps are 102, 6061, 357642 and finally 21100921.
		 */
		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $status = this.getStatus();
			result = result * PRIME + ($status == null ? 43 : $status.hashCode());
			final Object $jobId = this.getJobId();
			result = result * PRIME + ($jobId == null ? 43 : $jobId.hashCode());
			final Object $progress = this.getProgress();
			result = result * PRIME + ($progress == null ? 43 : $progress.hashCode());
			final Object $knwlSnpsId = this.getKnwlSnpsId();
			result = result * PRIME + ($knwlSnpsId == null ? 43 : $knwlSnpsId.hashCode());
			return result;
		}	
	}
	
	/**
	 * Holds two payloads as raw strings. Nothing here parses them, so their content is compared
	 * and hashed as plain text. Two payloads carrying the same data but with different spacing or
	 * key order therefore compare unequal.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@ToString
	public static class DataInfo implements Serializable {
		private static final long serialVersionUID = -5951711985321980302L;

		/**
		 * Kept as String, so a reader must parse the text itself before using any value inside it.
		 */
		String knwlStatJson;
		String daEsbJson;

		public String getKnwlStatJson() {
			return knwlStatJson;
		}

		public String getDaEsbJson() {
			return daEsbJson;
		}

		public void setKnwlStatJson(String knwlStatJson) {
			this.knwlStatJson = knwlStatJson;
		}

		public void setDaEsbJson(String daEsbJson) {
			this.daEsbJson = daEsbJson;
		}
		
		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof DataInfo)) return false;
			final DataInfo other = (DataInfo) o;
			if (!other.canEqual(this)) return false;
			final Object this$knwlStatJson = this.getKnwlStatJson();
			final Object other$knwlStatJson = other.getKnwlStatJson();
			if (this$knwlStatJson == null ? other$knwlStatJson != null : !this$knwlStatJson.equals(other$knwlStatJson))
				return false;
			final Object this$daEsbJson = this.getDaEsbJson();
			final Object other$daEsbJson = other.getDaEsbJson();
			if (this$daEsbJson == null ? other$daEsbJson != null : !this$daEsbJson.equals(other$daEsbJson))
				return false;
			return true;
		}
		protected boolean canEqual(Object other) {
			return other instanceof DataInfo;
		}
		
		@Override
		public int hashCode() {
			// With both strings null, the hash is 1*59+43 = 102, then 102*59+43 = 6061.
			final int PRIME = 59;
			int result = 1;
			final Object $knwlStatJson = this.getKnwlStatJson();
			result = result * PRIME + ($knwlStatJson == null ? 43 : $knwlStatJson.hashCode());
			final Object $daEsbJson = this.getDaEsbJson();
			result = result * PRIME + ($daEsbJson == null ? 43 : $daEsbJson.hashCode());
			return result;
		}	
	}

	/**
	 * Pairs one KnwlStat with one EsbStatMap, read from the keys knwlSnps and esbSnpsMap. Two
	 * instances match only when every count, every map entry and every EsbStat field match. Either
	 * part may be null, and a null part matches only null.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	@ToString
	public static class CurrentKnwlStatusInfo implements Serializable {
		private static final long serialVersionUID = -5951711985321980302L;

		/**
		 * References are stored as given. Changing the KnwlStat or the map after setting them
		 * changes this object's equality and hash.
		 */
		KnwlStat knwlSnps;
		EsbStatMap esbSnpsMap;

		public KnwlStat getKnwlSnps() {
			return knwlSnps;
		}

		public EsbStatMap getEsbSnpsMap() {
			return esbSnpsMap;
		}

		public void setKnwlSnps(KnwlStat knwlSnps) {
			this.knwlSnps = knwlSnps;
		}

		public void setEsbSnpsMap(EsbStatMap esbSnpsMap) {
			this.esbSnpsMap = esbSnpsMap;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof CurrentKnwlStatusInfo)) return false;
			final CurrentKnwlStatusInfo other = (CurrentKnwlStatusInfo) o;
			if (!other.canEqual(this)) return false;
			final Object this$knwlSnps = this.getKnwlSnps();
			final Object other$knwlSnps = other.getKnwlSnps();
			// KnwlStat.equals then runs its own canEqual test, so a KnwlStat subclass can still be
			// refused at that level.
			if (this$knwlSnps == null ? other$knwlSnps != null : !this$knwlSnps.equals(other$knwlSnps)) return false;
			final Object this$esbSnpsMap = this.getEsbSnpsMap();
			final Object other$esbSnpsMap = other.getEsbSnpsMap();
			if (this$esbSnpsMap == null ? other$esbSnpsMap != null : !this$esbSnpsMap.equals(other$esbSnpsMap))
				return false;
			return true;
		}

		protected boolean canEqual(Object other) {
			return other instanceof CurrentKnwlStatusInfo;
		}

		/**
		 * Each call walks every nested field and map entry, since nothing caches the result. With
		 * both parts null the hash is 6061.
		 */
		@Override
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $knwlSnps = this.getKnwlSnps();
			result = result * PRIME + ($knwlSnps == null ? 43 : $knwlSnps.hashCode());
			final Object $esbSnpsMap = this.getEsbSnpsMap();
			result = result * PRIME + ($esbSnpsMap == null ? 43 : $esbSnpsMap.hashCode());
			return result;
		}	
	}

	
}
