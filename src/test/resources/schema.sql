CREATE TABLE note (id BIGINT AUTO_INCREMENT PRIMARY KEY, tenant_id BIGINT, title VARCHAR(20));
INSERT INTO note (tenant_id, title) VALUES (1, 'one'), (2, 'two');
