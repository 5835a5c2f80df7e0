/*
 * Carries the train and dev set sizes and the dev set accuracy. Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.seldatix.infochatter3.client.module.deep.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeepDataResponse implements Serializable {

    private static final long serialVersionUID = 5869309138266727421L;

    private int trainSetSize;

    private int devSetSize;

    private float devSetAccuracy;

    public DeepDataResponse(){}
}
